package com.evrotia.goscreenlock.theme.gjzark.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Passes one lifecycle call on to each child of a group that implements ViewLifecycle.
 */
final class ChildLifecycle {
    interface Call {
        void on(ViewLifecycle child);
    }

    private ChildLifecycle() {
    }

    static void dispatch(ViewGroup group, Call call) {
        final int childCount = group.getChildCount();
        View child;
        for (int i = 0; i < childCount; i++) {
            child = group.getChildAt(i);
            if (child instanceof ViewLifecycle) {
                call.on((ViewLifecycle) child);
            }
        }
    }
}
