package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;

/**
 * Holds the camera preview strip in the bottom band. It adds no children of its own.
 */
final class PreviewContainer extends BaseFrameLayout {
    final ThemeUnlockView owner;

    PreviewContainer(ThemeUnlockView parent, Context context) {
        super(context);
        owner = parent;
    }

    @Override
    protected final void initViews() {

    }

}
