package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.view.MotionEvent;

final class InterceptingPager extends LifecycleViewPager {
	final ThemeUnlockView owner2;

	InterceptingPager(final ThemeUnlockView parent, final ThemeUnlockView parent2,
			final Context context) {
		super(parent, context);
		owner2 = parent2;
	}

	@Override
	public final boolean onInterceptTouchEvent(final MotionEvent ev) {
		// While the owner is disabled, this returns false, so the pager neither intercepts nor
		// consumes touches.
		return (!owner2.enabled) ? owner2.enabled : super.onInterceptTouchEvent(ev);
	}

	@Override
	public final boolean onTouchEvent(final MotionEvent ev) {
		return (!owner2.enabled) ? owner2.enabled : super.onTouchEvent(ev);
	}
}
