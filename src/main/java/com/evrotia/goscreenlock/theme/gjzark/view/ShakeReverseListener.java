/*
 * Second half of the icon shake loop. When its rotation ends, it resets that animation and starts
 * the first rotation on the same view. ShakeStartListener then starts this one again, so the
 * wobble has no end of its own.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.view.View;
import android.view.animation.Animation;

final class ShakeReverseListener implements Animation.AnimationListener {
    final ThemeUnlockView owner;
    private final View targetView;
    private final Animation startAnimation, nextAnimation;

	ShakeReverseListener(final ThemeUnlockView parent, final Animation anim, final View view,
			final Animation anim2) {
		owner = parent;
		startAnimation = anim;
		targetView = view;
		nextAnimation = anim2;
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		// Resetting the finished animation lets the partner listener start it again on the next
		// swing.
		startAnimation.reset();
		targetView.startAnimation(nextAnimation);
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {

	}

	@Override
	public final void onAnimationStart(final Animation animation) {

	}
}
