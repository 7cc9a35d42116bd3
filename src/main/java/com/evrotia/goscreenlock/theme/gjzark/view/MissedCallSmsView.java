/*
 * Shows a title plus two rows, one for the missed-call count and one for the unread-SMS count,
 * each pairing a large number with a two-line label. The counts live in static ScreenMetrics
 * fields. The constructor reads them for the initial text, and refresh writes an incoming value
 * back into them before redrawing both numbers. The outer stack uses holder.itemParams, and one
 * left and one right LayoutParams are shared by both rows.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrotia.goscreenlock.theme.gjzark.R;

final class MissedCallSmsView extends BasePanelLayout {
	/**
	 * Supplies the shared itemParams used when adding the three outer children.
	 */
	final DividedRowLayout holder;

	// Display Items
	private TextView titleText = new TextView(getContext());
	private TextView callCountText;
	private TextView smsCountText;
	private LinearLayout.LayoutParams leftParams;
	private LinearLayout.LayoutParams rightParams;

	private TextView missCallUpText;
	private TextView missCallDownText;
	private TextView unreadUpText;
	private TextView unreadDownText;

	private LinearLayout missCallColumn;
	private LinearLayout callRow;
	private LinearLayout smsRow;
	private LinearLayout unreadColumn;

	/**
	 * 显示未接电话数目和未读短信数目的布局
	 * 
	 * @param holder
	 * @param context
	 */
	public MissedCallSmsView(DividedRowLayout holder, Context context) {
		super(context);
		this.holder = holder;

		titleText.setText(R.string.zark_notifaction);
		titleText.setTypeface(ScreenMetrics.dateTypeface);
		titleText.setTextColor(Color.WHITE);
		// The bottom padding of 20/720 of the width separates the title from the two rows.
		titleText.setPadding(0, 0, 0, ScreenMetrics.screenWidth * 20 / 720);
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.screenWidth * 30 / 720);

		// Numbers get a fixed 80/720-wide slot aligned right, and labels get a 110/720-wide slot
		// centred; at a 720-pixel width that is 80 and 110 pixels.
		leftParams = new LinearLayout.LayoutParams(ScreenMetrics.screenWidth * 80 / 720,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		leftParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		rightParams = new LinearLayout.LayoutParams(ScreenMetrics.screenWidth * 110 / 720,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		rightParams.gravity = Gravity.CENTER;

		callCountText = new TextView(getContext());
		callCountText.setText(ScreenMetrics.missedCallCount + "");
		callCountText.setTextColor(Color.WHITE);
		// Counts use 50/720 of the width as pixel size, titles 30/720 and labels 25/720. At 1080
		// pixels wide that is 75, 45 and 37 pixels, the last from integer division of 37.5.
		callCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.screenWidth * 50 / 720);

		smsCountText = new TextView(getContext());
		smsCountText.setText(ScreenMetrics.unreadSmsCount + "");
		smsCountText.setTextColor(Color.WHITE);
		smsCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.screenWidth * 50 / 720);

		missCallUpText = new TextView(getContext());
		missCallUpText.setText(R.string.zark_miss_call_up);
		missCallUpText.setTypeface(ScreenMetrics.dateTypeface);
		missCallUpText.setTextColor(Color.WHITE);
		missCallUpText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.screenWidth * 25 / 720);

		missCallDownText = new TextView(getContext());
		missCallDownText.setText(R.string.zark_miss_call_down);
		missCallDownText.setTypeface(ScreenMetrics.dateTypeface);
		missCallDownText.setTextColor(Color.WHITE);
		missCallDownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.screenWidth * 25 / 720);

		unreadUpText = new TextView(getContext());
		unreadUpText.setText(R.string.zark_unrd_text_up);
		unreadUpText.setTypeface(ScreenMetrics.dateTypeface);
		unreadUpText.setTextColor(Color.WHITE);
		unreadUpText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.screenWidth * 25 / 720);

		unreadDownText = new TextView(getContext());
		unreadDownText.setText(R.string.zark_unrd_text_down);
		unreadDownText.setTypeface(ScreenMetrics.dateTypeface);
		unreadDownText.setTextColor(Color.WHITE);
		unreadDownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.screenWidth * 25 / 720);

		missCallColumn = new LinearLayout(getContext());
		missCallColumn.setOrientation(LinearLayout.VERTICAL);
		missCallColumn.addView(missCallUpText);
		missCallColumn.addView(missCallDownText);

		callRow = new LinearLayout(getContext());
		callRow.setOrientation(LinearLayout.HORIZONTAL);
		// leftParams and rightParams are each shared by both rows, so changing either one resizes
		// the call and SMS rows together.
		callRow.addView(callCountText, leftParams);
		callRow.addView(missCallColumn, rightParams);

		unreadColumn = new LinearLayout(getContext());
		unreadColumn.setOrientation(LinearLayout.VERTICAL);
		unreadColumn.addView(unreadUpText);
		unreadColumn.addView(unreadDownText);

		smsRow = new LinearLayout(getContext());
		smsRow.setOrientation(LinearLayout.HORIZONTAL);
		smsRow.addView(smsCountText, leftParams);
		smsRow.addView(unreadColumn, rightParams);

		// 最后在复合布局中加入各个子控件
		this.addView(titleText, holder.itemParams);
		this.addView(callRow, holder.itemParams);
		this.addView(smsRow, holder.itemParams);

	}

	@Override
	public final void refresh(Bundle data) {
		// data and its "type" string must be non-null, since equals is called on the value; a
		// missing "param" reads as 0.
		String type = data.getString("type");
		if (type.equals("call")) {
			ScreenMetrics.missedCallCount = data.getInt("param");
		} else if (type.equals("sms")) {
			ScreenMetrics.unreadSmsCount = data.getInt("param");
		}
		// Both numbers are redrawn from the static fields. A "call" update therefore keeps the
		// last SMS count, and an unknown type just redraws the stored values.
		final int smsCount = ScreenMetrics.unreadSmsCount;
		final int callCount = ScreenMetrics.missedCallCount;
		callCountText.setText(String.valueOf(callCount));
		smsCountText.setText(String.valueOf(smsCount));

	}
}
