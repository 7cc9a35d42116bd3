/*
 * Keeps the owner's dot indicator in step with the pager: each newly selected page index becomes
 * the active dot, and scroll progress and scroll state changes are ignored.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.support.v4.view.ViewPager;

public final class PageSelectedListener implements ViewPager.OnPageChangeListener {
	final ThemeUnlockView owner;

	public PageSelectedListener(final ThemeUnlockView parent) {
		owner = parent;
	}

	@Override
	public final void onPageSelected(int position) {
		// The indicator is created in initViews after the pager gets this listener, so it can
		// still be null here.
		if (owner.pageIndicator != null) {
			owner.pageIndicator.setActiveDot(position);
		}
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public final void onPageScrollStateChanged(int state) {

	}
}
