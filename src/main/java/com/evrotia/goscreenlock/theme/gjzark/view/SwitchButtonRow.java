/*
 * Lays out four switch icons in a row and turns taps into toggle requests on the owning
 * SwitcherPanel. Each icon's tag holds the switch id from owner.switchIds at the same index, and
 * iconNames follows that same order for drawable lookup. A tap sends the request, flips the local
 * state and redraws the icon before any status broadcast arrives.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evrotia.goscreenlock.theme.gjzark.R;
import com.evrotia.goscreenlock.theme.gjzark.util.AppUtils;

final class SwitchButtonRow extends BasePanelLayout implements View.OnClickListener {

	private int iconGap = ScreenMetrics.screenWidth * 18 / 720;
	final SwitcherPanel owner;

	String[] iconNames = new String[] { "light", "wifi", "bluetooth", "gprs" };
	ImageView[] iconViews;
	private LinearLayout.LayoutParams[] iconParams;

	public SwitchButtonRow(SwitcherPanel owner, Context context) {
		super(context);
		this.owner = owner;
		this.setOrientation(LinearLayout.HORIZONTAL);
		// The gap divides the bar into five equal shares minus an icon-sized width. On a 720-pixel
		// screen the bar is 500 wide, so 500/5 − 68 = 32, and four 85-pixel icons with 32-pixel
		// left margins take 468 pixels.
		iconGap = owner.barParams.width / 5 - (ScreenMetrics.screenWidth * 68 / 720);

		iconViews = new ImageView[4];
		iconParams = new LinearLayout.LayoutParams[4];
		for (int i = 0; i < 4; i++) {
			iconViews[i] = new ImageView(getContext());
			iconViews[i].setImageResource(AppUtils.getDrawableId(getContext(), "zark_"
					+ iconNames[i] + "_off"));
			iconParams[i] = new LinearLayout.LayoutParams(ScreenMetrics.screenWidth * 85 / 720,
					ScreenMetrics.screenWidth * 85 / 720);
			iconParams[i].leftMargin = iconGap;
			iconViews[i].setLayoutParams(iconParams[i]);
			iconViews[i].setTag(R.string.theme_name, owner.switchIds[i]); // 设置switch类型
			iconViews[i].setOnClickListener(this);
			this.addView(iconViews[i]);
		}
	}

	@Override
	public void onClick(View view) {
		Object switchType = view.getTag(R.string.theme_name);
		int switchIndex = -1;
		for (int i = 0; i < iconViews.length; i++) {
			if (view == iconViews[i]) {
				switchIndex = i;
				break;
			}
		}
		if (switchType != null) {
			owner.sendSwitchBroadcast((Integer) switchType);
			// SwitchStateReceiver later sets this entry directly when a status broadcast for the
			// same switch arrives.
			owner.switchStates[switchIndex] = !owner.switchStates[switchIndex];
			owner.refreshSwitchIcon(switchIndex);
		}

	}

}
