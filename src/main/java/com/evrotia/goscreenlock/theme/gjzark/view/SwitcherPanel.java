/*
 * Hosts the switch button row and wires it to the switch service. The constructor starts
 * SwitcherService, registers one receiver for switch status and one for failed toggles, and posts
 * an initial request after 200 ms. Toggles go out through sendSwitchBroadcast, and
 * refreshSwitchIcon redraws icons from switchStates. onDestroy unregisters both receivers and
 * stops the service, so it has to be called for each constructed panel; the other lifecycle hooks
 * do nothing.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.evrotia.goscreenlock.theme.gjzark.switcher.SwitcherService;
import com.evrotia.goscreenlock.theme.gjzark.util.AppUtils;

public final class SwitcherPanel extends FrameLayout implements ViewLifecycle {

	// Items
	public int[] switchIds = new int[] { 13, 21, 15, 20 };
	public boolean[] switchStates = new boolean[switchIds.length];
	Intent launchIntent = new Intent(Intent.ACTION_MAIN);
	FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(
			ScreenMetrics.screenWidth * 500 / 720, ScreenMetrics.screenWidth * 85 / 720,
			Gravity.TOP | Gravity.CENTER_HORIZONTAL);

	/**
	 * This field must stay after switchIds, switchStates and barParams, because field initializers
	 * run in order and the row's constructor reads barParams.width and switchIds.
	 */
	private SwitchButtonRow switchButtons = new SwitchButtonRow(this, getContext());
	private BroadcastReceiver switchReceiver;
	private BroadcastReceiver failedReceiver;

	public SwitcherPanel(Context context) {
		super(context);
		this.addView(switchButtons, barParams);
		// 启动开关服务
		Intent intent = new Intent();
		intent.setClass(getContext(), SwitcherService.class);
		getContext().startService(intent);

		IntentFilter filter = new IntentFilter();
		filter.addAction("lustre_switch_wifi_change");
		filter.addAction("lustre_switch_gprs_change");
		filter.addAction("lustre_switch_ringer_change");
		filter.addAction("lustre_switch_blue_tooth_change");
		filter.addAction("lustre_flash_light_change");
		switchReceiver = new SwitchStateReceiver(this);
		getContext().registerReceiver(switchReceiver, filter);

		IntentFilter failedfilter = new IntentFilter();
		failedfilter.addAction("lustre_failed_wifi_change");
		failedfilter.addAction("lustre_failed_apn_change");
		failedfilter.addAction("lustre_failed_bluth_change");
		failedfilter.addAction("lustre_failed_ring_change");
		failedReceiver = new FailedActionReceiver(this);
		getContext().registerReceiver(failedReceiver, failedfilter);

		// 开关状态初始化广播
		postDelayed(new SwitchInitTask(this), 200);
	}

	/**
	 * 发送开关状态改变的广播
	 * 
	 * @param switchId
	 */
	public final void sendSwitchBroadcast(int switchId) {
		Intent intent = new Intent("com.evrotia.goscreenlock.lustre.switch");
		Bundle extras = new Bundle();
		extras.putInt("switch_state", 1);
		extras.putInt("switch_type", switchId);
		intent.putExtras(extras);
		getContext().sendBroadcast(intent);
	}

	/**
	 * 刷新开关图标
	 * 
	 * @param position
	 */
	final void refreshSwitchIcon(int position) {
		// Position 1 with state true gives "zark_wifi_on", which is resolved to a drawable id by
		// name.
		String resName = "zark_" + switchButtons.iconNames[position]
				+ (switchStates[position] ? "_on" : "_off");
		switchButtons.iconViews[position].setImageResource(AppUtils.getDrawableId(getContext(), resName));
	}

	@Override
	public void onResume() {

	}

	@Override
	public void onCreate(Bundle savedState) {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void onDestroy() {
		// Nulling each receiver after unregistering makes a second onDestroy skip it instead of
		// unregistering it again.
		if (failedReceiver != null) {
			getContext().unregisterReceiver(failedReceiver);
			failedReceiver = null;
		}
		if (switchReceiver != null) {
			getContext().unregisterReceiver(switchReceiver);
			switchReceiver = null;
		}
		// 停止开关服务
		Intent intent = new Intent();
		intent.setClass(getContext(), SwitcherService.class);
		getContext().stopService(intent);

	}

	@Override
	public void onMonitor(Bundle data) {

	}

	@Override
	public void onWeather(Bundle weather) {

	}

}
