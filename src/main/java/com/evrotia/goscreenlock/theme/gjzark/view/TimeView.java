/*
 * Builds the hour and minute text views of the clock, white and 100 px tall at 720 wide in
 * ScreenMetrics.timeTypeface. Values are read from DateTimeUtil at construction, and
 * ClockView.refresh updates the same package-visible fields later. Views are added with the
 * owner's shared textParams, which ClockView sets before building this view.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

final class TimeView extends BasePanelLayout {
  /**
   * Field initializers run after super(context), so getContext() has a value here.
   */
  TextView hourText = new TextView(getContext());
  TextView minuteText;
  final ClockView owner;
  
  
  public TimeView(ClockView owner, Context context) {
        super(context);
        this.owner = owner;
        // Negative top and bottom padding pull the two large digit lines closer: -20 and -10 px at
        // 720 wide, -30 and -15 at 1080.
        this.hourText.setPadding(0, -20 * ScreenMetrics.screenWidth / 720, 0, -10 * ScreenMetrics.screenWidth / 720);
        this.hourText.setText(DateTimeUtil.getHour(getContext()));
        this.hourText.setTypeface(ScreenMetrics.timeTypeface);
        this.hourText.setTextColor(Color.WHITE);
        this.hourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 100 * ScreenMetrics.screenWidth / 720);
        this.minuteText = new TextView(getContext());
        this.minuteText.setPadding(0, -20 * ScreenMetrics.screenWidth / 720, 0, -10 * ScreenMetrics.screenWidth / 720);
        this.minuteText.setText(DateTimeUtil.getMinute(getContext()));
        this.minuteText.setTypeface(ScreenMetrics.timeTypeface);
        this.minuteText.setTextColor(Color.WHITE);
        this.minuteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 100 * ScreenMetrics.screenWidth / 720);
        addView(this.hourText, this.owner.textParams);
        addView(this.minuteText, this.owner.textParams);
    }
}
