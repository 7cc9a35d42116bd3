/*
 * Finishes the snap-back after a short rightward drag of the lock view. It sets animating while
 * the animation runs, then drops the animation and puts the view's left margin back to 0.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.view.animation.Animation;
import android.widget.FrameLayout;

final class LeftSlideResetListener implements Animation.AnimationListener {
	final ThemeUnlockView owner;

	LeftSlideResetListener(final ThemeUnlockView parent) {
		owner = parent;
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
		owner.animating = true;
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		// The fill-after translation is dropped first, so the view does not sit shifted by that
		// translation once the margin has changed.
		owner.clearAnimation();
		final FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) owner.getLayoutParams();
		mParams.leftMargin = 0;
		owner.setLayoutParams(mParams);
		owner.animating = false;
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {

	}
}
