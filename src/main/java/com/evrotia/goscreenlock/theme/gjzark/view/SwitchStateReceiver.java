/*
 * Applies switch status broadcasts to the panel. The action name is mapped to a numeric switch id,
 * the matching entry in switcher.switchIds gets its state set from STATUS1, and that icon is
 * redrawn.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

final class SwitchStateReceiver extends BroadcastReceiver {
	final SwitcherPanel switcher;

	SwitchStateReceiver(SwitcherPanel switcher) {
		this.switcher = switcher;
	}
	
	@Override
	public void onReceive(final Context context, final Intent intent) {

		if (intent == null) {
			return;
		}
		Bundle extras = intent.getExtras();
		String action = intent.getAction();
		
		if (extras == null || action == null) {
			return;
		}
		
		// A missing STATUS1 reads as 0, so only an explicit 1 marks the switch on.
		int status1 = extras.getInt("STATUS1");

		try {
			final int switchType = typeStrToInt(action);
			final boolean hasStatus1 = (status1 == 1);
			// Ids with no slot in switchIds, such as ringer 5 or the unknown-action -1, change
			// nothing; at most one slot is updated per broadcast.
			for (int i = 0; i < switcher.switchIds.length; i++) {
				if (switchType == switcher.switchIds[i]) {
					switcher.switchStates[i] = hasStatus1;
					// 更新图标
					switcher.refreshSwitchIcon(i);
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Maps each known action string to its switch id; any other string yields -1.
	 */
	private int typeStrToInt(String typeStr) {

		int type = -1;

		if (typeStr.equals("lustre_switch_wifi_change")) {
			 //Wifi 
			type = 21;
		} else if (typeStr.equals("lustre_switch_gprs_change")) {
			// GPRS 
			type = 20;
		} else if (typeStr.equals("lustre_switch_brightness_change")) {
			// 亮度 
			type = 14;
		} else if (typeStr.equals("lustre_switch_ringer_change")) {
			// 铃声模式 
			type = 5;
		} else if (typeStr.equals("lustre_switch_blue_tooth_change")) {
			// 蓝牙
			type = 15;
		} else if (typeStr.equals("lustre_switch_airplane_change")) {
			// 飞行模式
			type = 19;
		} else if (typeStr.equals("lustre_switch_gps_change")) {
			// GPS 
			type = 11;
		} else if (typeStr.equals("lustre_switch_battery_change")) {
			// Battery save 
			type = 16;
		} else if (typeStr.equals("lustre_switch_auto_sync_change")) {
			// Auto sync 
			type = 17;
		} else if (typeStr.equals("lustre_flash_light_change")) {
			// 手电筒
			type = 13;
		} else if (typeStr.equals("lustre_switch_vibrate_change")) {
			// 震动 
			type = 6;
		}

		return type;
	}
}
