/*
 * Handles broadcasts that report a failed switch toggle. It aims the panel's shared launchIntent
 * at the matching system settings screen, then asks the lock screen to unlock and start it. Wifi
 * and Bluetooth target a specific settings class unless SwitcherHelper returns "none"; data and
 * ringer failures always target just the settings package. The Intent is packed into a Bundle
 * under "shareIntent" inside a "com.evrotia.goscreenlock.unlock" broadcast, tagged with the
 * theme's package name.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evrotia.goscreenlock.theme.gjzark.switcher.SwitcherHelper;

final class FailedActionReceiver extends BroadcastReceiver {
	final SwitcherPanel switcher;

	FailedActionReceiver(SwitcherPanel switcher) {
		this.switcher = switcher;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null) {
			return;
		}

		final String action = intent.getAction();
		try {
			if (action != null) {
				if (action.equals("lustre_failed_wifi_change")) {
					// wifi故障
					String className = SwitcherHelper.resolveClassName(
				            switcher.getContext(),
							"com.android.settings", "com.android.settings.wifi.WifiSettings");
					// A result of "none", compared ignoring case, selects the package-only
					// fallback instead of the explicit settings class.
					if (!className.equalsIgnoreCase("none")) {
						switcher.launchIntent.setClassName("com.android.settings",
								"com.android.settings.wifi.WifiSettings");
					} else
						switcher.launchIntent.setPackage("com.android.settings");
					switcher.launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				} else if (action.equals("lustre_failed_apn_change")) {
					// Data故障
					switcher.launchIntent.setPackage("com.android.settings");
					switcher.launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				} else if (action.equals("lustre_failed_bluth_change")) {
					// 蓝牙故障
					String className = SwitcherHelper.resolveClassName(
				            switcher.getContext(),
							"com.android.settings", "com.android.settings.bluetooth.BluetoothSettings");
					if (!className.equalsIgnoreCase("none")) {
						switcher.launchIntent.setClassName("com.android.settings",
								"com.android.settings.bluetooth.BluetoothSettings");
					} else
						switcher.launchIntent.setPackage("com.android.settings");

				} else if (action.equals("lustre_failed_ring_change")) {
					// 铃声故障
					switcher.launchIntent.setPackage("com.android.settings");
					switcher.launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				}

				// 发送解锁广播，解锁后启动设置界面
				Context switcherContext = switcher.getContext();
				Intent launchIntent = switcher.launchIntent;
				Intent unlockIntent = new Intent("com.evrotia.goscreenlock.unlock");
				unlockIntent.putExtra("theme", switcherContext.getPackageName());
				if (launchIntent != null && launchIntent instanceof Intent) {
					// Type 3 marks the bundled "shareIntent" extra as a plain Intent.
					unlockIntent.putExtra("type", 3);
					Bundle bundle = new Bundle();
					bundle.putParcelable("shareIntent", launchIntent);
					unlockIntent.putExtra("shareIntent", bundle);
				} else if (launchIntent != null && (Object) launchIntent instanceof PendingIntent) {
					unlockIntent.putExtra("type", 4);
					Bundle bundle = new Bundle();
					bundle.putParcelable("shareIntent", (PendingIntent) (Object) launchIntent);
					unlockIntent.putExtra("shareIntent", bundle);
				} else {
					unlockIntent.putExtra("type", 0);
				}
				// These keys are sent present but with null values; the launch target travels only
				// in the bundled intent.
				unlockIntent.putExtra("action", (String) null);
				unlockIntent.putExtra("pkgname", (String) null);
				unlockIntent.putExtra("classname", (String) null);
				switcherContext.sendBroadcast(unlockIntent);
			}

		} catch (Exception e) {
			// Any failure while building or sending the unlock broadcast is printed and dropped,
			// so it never propagates out of onReceive.
			e.printStackTrace();
		}

	}
}
