/*
 * First half of the icon shake loop. When its rotation ends, it resets that animation and starts
 * the opposite rotation on the same view. ShakeReverseListener then starts this one again.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.view.View;
import android.view.animation.Animation;

final class ShakeStartListener implements Animation.AnimationListener {
    final ThemeUnlockView owner;
    private final View targetView;
    private final Animation startAnimation, nextAnimation;

	ShakeStartListener(final ThemeUnlockView parent, final Animation anim, final View view,
			final Animation anim2) {
		owner = parent;
		startAnimation = anim;
		targetView = view;
		nextAnimation = anim2;
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		// Without the reset, the finished animation could not be replayed cleanly when the loop
		// comes back around.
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
