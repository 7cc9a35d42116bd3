package com.evrotia.goscreenlock.theme.gjzark.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

/**
 * A ViewGroup that passes each lifecycle call on to its children that implement ViewLifecycle.
 */
interface LifecycleGroup extends ViewLifecycle {

    @Override
    default void onCreate(Bundle savedInstanceState) {
        dispatch(this, child -> child.onCreate(savedInstanceState));
    }

    @Override
    default void onResume() {
        dispatch(this, ViewLifecycle::onResume);
    }

    @Override
    default void onPause() {
        dispatch(this, ViewLifecycle::onPause);
    }

    @Override
    default void onMonitor(Bundle data) {
        dispatch(this, child -> child.onMonitor(data));
    }

    @Override
    default void onStop() {
        dispatch(this, ViewLifecycle::onStop);
    }

    @Override
    default void onDestroy() {
        dispatch(this, ViewLifecycle::onDestroy);
    }

    @Override
    default void onWeather(Bundle weather) {
        dispatch(this, child -> child.onWeather(weather));
    }

    static void dispatch(LifecycleGroup group, Consumer<ViewLifecycle> call) {
        // The count is read once, as LifecycleViewPager does.
        final int childCount = ((ViewGroup) group).getChildCount();
        View child;
        for (int i = 0; i < childCount; i++) {
            child = ((ViewGroup) group).getChildAt(i);
            if (child instanceof ViewLifecycle) {
                call.accept((ViewLifecycle) child);
            }
        }
    }
}
