/*
 * Page container that ignores every touch while its owner's enabled flag is false, so those
 * gestures reach nothing here; otherwise normal ViewPager paging runs.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.view.MotionEvent;

final class InterceptingPager extends LifecycleViewPager {
	InterceptingPager(final ThemeUnlockView parent, final Context context) {
		super(parent, context);
	}

	@Override
	public final boolean onInterceptTouchEvent(final MotionEvent ev) {
		// Returning owner.enabled here always means returning false, because this branch only runs
		// when enabled is false.
		return (!owner.enabled) ? owner.enabled : super.onInterceptTouchEvent(ev);
	}

	@Override
	public final boolean onTouchEvent(final MotionEvent ev) {
		return (!owner.enabled) ? owner.enabled : super.onTouchEvent(ev);
	}
}
