/*
 * Runs the unlock once the lock view's slide-right animation ends. It sets animating while the
 * slide runs, then sends the unlock broadcast with both extra arguments null and clears the flag.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.view.animation.Animation;

import com.evrotia.goscreenlock.theme.gjzark.util.AppUtils;

final class SlideActionListener implements Animation.AnimationListener {
	final ThemeUnlockView owner;

	SlideActionListener(final ThemeUnlockView parent) {
		owner = parent;
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
		owner.animating = true;
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		AppUtils.sendUnlockBroadcast(owner.getContext(), null, null);
		owner.animating = false;
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {

	}
}
