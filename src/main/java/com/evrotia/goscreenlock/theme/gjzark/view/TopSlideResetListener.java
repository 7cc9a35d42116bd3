/*
 * Finishes the snap-back after a short camera drag. It sets animating while the animation runs,
 * then drops the animation and puts the view's top margin back to 0.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.view.animation.Animation;
import android.widget.FrameLayout;

final class TopSlideResetListener implements Animation.AnimationListener {
	final ThemeUnlockView owner;

	TopSlideResetListener(final ThemeUnlockView parent) {
		owner = parent;
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
		owner.animating = true;
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		// Dropping the fill-after translation first keeps the view from being offset twice once
		// topMargin is zeroed.
		owner.clearAnimation();
		final FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) owner.getLayoutParams();
		mParams.topMargin = 0;
		owner.setLayoutParams(mParams);
		owner.animating = false;
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {

	}
}
