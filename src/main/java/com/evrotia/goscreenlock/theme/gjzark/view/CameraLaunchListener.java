/*
 * Runs the camera unlock once the lock view's slide-up animation finishes. The owner's animating
 * flag stays set from the start of the slide until after the unlock request.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.view.animation.Animation;

import com.evrotia.goscreenlock.theme.gjzark.unlocker.UnlockManager;
import com.evrotia.goscreenlock.theme.gjzark.unlocker.UnlockType;

final class CameraLaunchListener implements Animation.AnimationListener {
	final ThemeUnlockView owner;

	CameraLaunchListener(final ThemeUnlockView parent) {
		owner = parent;
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
		owner.animating = true;
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		// The unlock request comes before animating is cleared, so the flag is still set during
		// the unlock call.
		UnlockManager.unlock(owner.getContext(), UnlockType.CAMERA);
		owner.animating = false;
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {

	}
}
