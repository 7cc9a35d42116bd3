/*
 * Builds the date column of the clock: weekday, month and day-of-month text views, white, in the
 * order they are added. Text is read from DateTimeUtil once at construction, and ClockView.refresh
 * later writes new values into the same package-visible fields. Layout params come from the owning
 * ClockView, so that owner must have textParams set before this constructor runs.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

final class DateView extends BasePanelLayout {
  final ClockView owner;
  /**
   * Field initializers run after super(context) returns, so getContext() already has a value here.
   */
  TextView weekdayText = new TextView(getContext());
  TextView monthText;
  TextView dayText;
  
  public DateView(ClockView owner, Context context) {
    super(context);
    this.owner = owner;
    this.weekdayText.setText(DateTimeUtil.getWeekdayName(getContext()).toUpperCase());
    this.weekdayText.setTypeface(ScreenMetrics.dateTypeface);
    this.weekdayText.setTextColor(Color.WHITE);
    // The text is 25 px at 720 wide and 37 px at 1080 wide.
    this.weekdayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 25 * ScreenMetrics.screenWidth / 720);
    this.monthText = new TextView(getContext());
    this.monthText.setText(DateTimeUtil.getMonthName(getContext()).toUpperCase());
    this.monthText.setTypeface(ScreenMetrics.dateTypeface);
    this.monthText.setTextColor(Color.WHITE);
    this.monthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 25 * ScreenMetrics.screenWidth / 720);
    this.dayText = new TextView(getContext());
    // Negative top padding pulls the large day number up toward the month text, by 20 px at 720
    // wide or 30 px at 1080 wide.
    this.dayText.setPadding(0, -20 * ScreenMetrics.screenWidth / 720, 0, 0);
    this.dayText.setText(DateTimeUtil.getDayOfMonth(getContext()));
    this.dayText.setTypeface(ScreenMetrics.dayTypeface);
    this.dayText.setTextColor(Color.WHITE);
    // The day number is four times the size of the names: 100 px at 720 wide, 150 px at 1080 wide.
    this.dayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 100 * ScreenMetrics.screenWidth / 720);
    addView(this.weekdayText, owner.textParams);
    addView(this.monthText, owner.textParams);
    addView(this.dayText, owner.textParams);
  }
}
