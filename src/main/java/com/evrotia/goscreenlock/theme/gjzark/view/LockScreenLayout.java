/*
 * Builds the lock screen's root frame: a switcher bar pinned near the top centre, a centre view,
 * and a content frame pinned to the bottom centre, with margins scaled from the screen width. The
 * constructor also hands the given ThemeUnlockView to UnlockManager when none is set yet. Resuming
 * posts a ResumeTask instead of doing the work inline.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evrotia.goscreenlock.theme.gjzark.unlocker.UnlockManager;

public final class LockScreenLayout extends BaseFrameLayout {
	/**
	 * Reference to ThemeUnlockView
	 */
	ThemeUnlockView controller;
	// rootLayout
	private SwitcherPanel switcherPanel;
	private LockCenterView centerView;
	private ContentFrame bottomView;

	private FrameLayout.LayoutParams switcherParams;
	private FrameLayout.LayoutParams centerParams;
	private FrameLayout.LayoutParams bottomParams;

	public LockScreenLayout(Context context, ThemeUnlockView controller) {
		super(context);
		this.controller = controller;
		// Only the first controller is stored; later layouts leave the earlier one in
		// UnlockManager.
		if (UnlockManager.unlockView == null) {
			UnlockManager.unlockView = controller;
		}

		switcherPanel = new SwitcherPanel(getContext());
		switcherParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		switcherParams.gravity = Gravity.CENTER_HORIZONTAL;
		// The margin is 50/720 of the width, e.g. 75 pixels on a 1080-pixel-wide screen; the
		// bottom margin below uses the same ratio.
		switcherParams.topMargin = ScreenMetrics.screenWidth * 50 / 720;
		addView(switcherPanel, switcherParams);

		centerView = new LockCenterView(getContext());
		centerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		centerParams.gravity = Gravity.CENTER;
		addView(centerView, centerParams);

		bottomView = new ContentFrame(getContext());
		bottomParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		bottomParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		bottomParams.bottomMargin = ScreenMetrics.screenWidth * 50 / 720;
		addView(bottomView, bottomParams);
	}

	/**
	 * 布局的初始化在构造函数中已经完成，这里不用实现
	 */
	@Override
	protected final void initViews() {
	}

	/**
	 * 锁屏显示时刷新第一页的时钟
	 */
	@Override
	public final void onResume() {
		super.onResume();
		// Posting runs the task later on the UI thread, after this onResume and its caller have
		// returned.
		post(new ResumeTask(this));
	}

}
