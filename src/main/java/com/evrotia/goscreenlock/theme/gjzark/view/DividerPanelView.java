/*
 * Builds a panel of a clock, a thin horizontal divider and a date row, all centred, with sizes
 * scaled from ScreenMetrics.screenWidth against a 720-pixel reference width. refreshClock is the
 * only hook that updates content after construction, and it forwards to the clock view.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 简单复合包装控件
 * 
 */
public final class DividerPanelView extends BasePanelLayout {
	// Clock
	private ClockView clockView = new ClockView(getContext());
	private LinearLayout.LayoutParams clockParams = new LinearLayout.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

	// Divider
	private View divider;
	private LinearLayout.LayoutParams dividerParams;

	// DatePanel
	private DividedRowLayout datePanel;
	private LinearLayout.LayoutParams datePanelParams;

	/**
	 * <br>
	 * 功能简述:时钟布局 <br>
	 * 注意:由中间一条横分界线分割上下两个区域， 其中上方为Clock区域，下方为显示区域
	 * 
	 * @param context
	 */
	public DividerPanelView(Context context) {
		super(context);
		clockParams.gravity = Gravity.CENTER;

		// Divider
		divider = new View(getContext());
		// The divider is a half-transparent white line.
		divider.setBackgroundColor(0x88FFFFFF);
		// The divider is one pixel high and 400/720 of the screen width. On a 1080-pixel-wide
		// screen that is 600 pixels, with 60-pixel margins above and below.
		dividerParams = new LinearLayout.LayoutParams(ScreenMetrics.screenWidth * 400 / 720, 1);
		dividerParams.gravity = Gravity.CENTER;
		dividerParams.topMargin = ScreenMetrics.screenWidth * 40 / 720;
		dividerParams.bottomMargin = ScreenMetrics.screenWidth * 40 / 720;

		// DatePanel
		datePanel = new DividedRowLayout(getContext());
		datePanelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		datePanelParams.gravity = Gravity.CENTER;

		// The order of these calls sets the child order, which puts the divider between the clock
		// and the date panel.
		addView(clockView, clockParams);
		addView(divider, dividerParams);
		addView(datePanel, datePanelParams);
	}

	public final void refreshClock() {
		if (clockView != null) {
			clockView.refresh();
		}
	}

}
