/*
 * Broadcasts a switch request with switch_state 0 and no switch_type, unlike the toggle request,
 * which sends 1 plus a type.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Intent;
import android.os.Bundle;

// 开关状态初始化广播
final class SwitchInitTask implements Runnable {
	final SwitcherPanel panel;

	SwitchInitTask(SwitcherPanel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		Intent intent = new Intent("com.evrotia.goscreenlock.lustre.switch");
		Bundle extras = new Bundle();
		extras.putInt("switch_state", 0);
		intent.putExtras(extras);
		panel.getContext().sendBroadcast(intent);
	}
}
