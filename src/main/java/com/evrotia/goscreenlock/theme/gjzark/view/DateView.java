package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.widget.TextView;

/**
 * Holds the weekday, month and day-of-month texts, all white and sized against a 720-pixel-wide
 * design.
 */
final class DateView extends BasePanelLayout {
  final ClockView owner;
  TextView weekdayText = new TextView(getContext());
  TextView monthText;
  TextView dayText;
  
  public DateView(ClockView paramClockView, Context paramContext) {
    super(paramContext);
    this.owner = paramClockView;
    this.weekdayText.setText(DateTimeUtil.getWeekdayName(getContext()).toUpperCase());
    this.weekdayText.setTypeface(ScreenMetrics.dateTypeface);
    this.weekdayText.setTextColor(-1);
    // Unit 0 is pixels, so the text is 25 px at 720 wide and 37 px at 1080 wide.
    this.weekdayText.setTextSize(0, 25 * ScreenMetrics.screenWidth / 720);
    this.monthText = new TextView(getContext());
    this.monthText.setText(DateTimeUtil.getMonthName(getContext()).toUpperCase());
    this.monthText.setTypeface(ScreenMetrics.dateTypeface);
    this.monthText.setTextColor(-1);
    this.monthText.setTextSize(0, 25 * ScreenMetrics.screenWidth / 720);
    this.dayText = new TextView(getContext());
    // Negative top padding pulls the large day digits up toward the month text.
    this.dayText.setPadding(0, -20 * ScreenMetrics.screenWidth / 720, 0, 0);
    this.dayText.setText(DateTimeUtil.getDayOfMonth(getContext()));
    this.dayText.setTypeface(ScreenMetrics.dayTypeface);
    this.dayText.setTextColor(-1);
    this.dayText.setTextSize(0, 100 * ScreenMetrics.screenWidth / 720);
    // Reuses the owner's params, so ClockView must set textParams before constructing this view.
    addView(this.weekdayText, paramClockView.textParams);
    addView(this.monthText, paramClockView.textParams);
    addView(this.dayText, paramClockView.textParams);
  }
}
