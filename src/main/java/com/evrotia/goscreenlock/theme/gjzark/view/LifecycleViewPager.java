/*
 * Passes each lifecycle callback (create, resume, monitor, pause, stop, destroy, weather) down to
 * whichever current child views implement ViewLifecycle, in child index order; any other child is
 * skipped. Only children attached to the pager when the call happens receive it, so a page that is
 * not currently attached misses that callback. The owner reference lets subclasses such as
 * InterceptingPager read the lock view's state.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

public class LifecycleViewPager extends ViewPager implements ViewLifecycle {
	/**
	 * Owning lock view; InterceptingPager reads its enabled flag.
	 */
	final ThemeUnlockView owner;

	public LifecycleViewPager(ThemeUnlockView parent, Context context) {
		super(context);
		owner = parent;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The child count is read once before the loop, and each child is reached by index.
		final int childCount = getChildCount();
		View child;
		for (int i = 0; i < childCount; i++) {
			child = getChildAt(i);
			if (child instanceof ViewLifecycle) {
				((ViewLifecycle) child).onCreate(savedInstanceState);
			}
		}
	}

	@Override
	public final void onResume() {
		final int childCount = getChildCount();
		View child;
		for (int i = 0; i < childCount; i++) {
			child = getChildAt(i);
			if (child instanceof ViewLifecycle) {
				((ViewLifecycle) child).onResume();
			}
		}
	}

	@Override
	public final void onMonitor(Bundle data) {
		final int childCount = getChildCount();
		View child;
		for (int i = 0; i < childCount; i++) {
			child = getChildAt(i);
			if (child instanceof ViewLifecycle) {
				((ViewLifecycle) child).onMonitor(data);
			}
		}
	}

	@Override
	public final void onPause() {
		final int childCount = getChildCount();
		View child;
		for (int i = 0; i < childCount; i++) {
			child = getChildAt(i);
			if (child instanceof ViewLifecycle) {
				((ViewLifecycle) child).onPause();
			}
		}
	}

	@Override
	public final void onStop() {
		final int childCount = getChildCount();
		View child;
		for (int i = 0; i < childCount; i++) {
			child = getChildAt(i);
			if (child instanceof ViewLifecycle) {
				((ViewLifecycle) child).onStop();
			}
		}
	}

	@Override
	public final void onDestroy() {
		final int childCount = getChildCount();
		View child;
		for (int i = 0; i < childCount; i++) {
			child = getChildAt(i);
			if (child instanceof ViewLifecycle) {
				((ViewLifecycle) child).onDestroy();
			}
		}
	}

	@Override
	public final void onWeather(Bundle weather) {
		final int childCount = getChildCount();
		View child;
		for (int i = 0; i < childCount; i++) {
			child = getChildAt(i);
			if (child instanceof ViewLifecycle) {
				((ViewLifecycle) child).onWeather(weather);
			}
		}
	}
}
