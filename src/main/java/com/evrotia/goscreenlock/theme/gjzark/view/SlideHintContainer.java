package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;

/**
 * Holds the slide hint strip in the bottom band. It adds no children of its own.
 */
final class SlideHintContainer extends BaseFrameLayout {
    final ThemeUnlockView owner;

    SlideHintContainer(ThemeUnlockView parent, Context context) {
        super(context);
        owner = parent;
    }

    @Override
    protected final void initViews() {

    }

}
