/*
 * Lays out the lock screen clock as a horizontal row: a DateView column on the left and, on the
 * right, a TimeView centred over a square background image. Both child views add their text views
 * using this class's shared textParams, so that field must exist before they are constructed.
 * refresh re-reads the weekday, month, day, hour and minute from DateTimeUtil into the existing
 * text views rather than rebuilding anything.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evrotia.goscreenlock.theme.gjzark.R;

/**
 * Horizontal clock panel: the date texts first, then the hour and minute drawn over a background
 * image.
 */
public final class ClockView extends BasePanelLayout {
  private DateView dateView;
  private TimeView timeView;
  
  /**
   * One WRAP_CONTENT, centred LayoutParams instance shared by this row and by every text view in
   * DateView and TimeView.
   */
  LinearLayout.LayoutParams textParams;
  private LinearLayout.LayoutParams dateParams;
  
  public ClockView(Context context) {
    super(context);
    setOrientation(LinearLayout.HORIZONTAL);
    this.textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    this.textParams.gravity = Gravity.CENTER;
    this.timeView = new TimeView(this, getContext());
    this.dateView = new DateView(this, getContext());
    ImageView background = new ImageView(getContext());
    background.setImageResource(R.drawable.zark_time_bg);
    FrameLayout timeFrame = new FrameLayout(getContext());
    // The background is 204 px square at 720 wide, or 204 * 1080 / 720 = 306 px at 1080 wide.
    timeFrame.addView(background, new LinearLayout.LayoutParams(204 * ScreenMetrics.screenWidth / 720, 204 * ScreenMetrics.screenWidth / 720));
    timeFrame.addView(this.timeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    this.dateView.setPadding(20 * ScreenMetrics.screenWidth / 720, 0, 20 * ScreenMetrics.screenWidth / 720, 0);
    timeFrame.setPadding(20 * ScreenMetrics.screenWidth / 720, 0, 20 * ScreenMetrics.screenWidth / 720, 0);
    // The date column gets the same width as the time background, so both halves of the row have
    // equal width.
    this.dateParams = new LinearLayout.LayoutParams(204 * ScreenMetrics.screenWidth / 720, ViewGroup.LayoutParams.WRAP_CONTENT);
    this.dateParams.gravity = Gravity.CENTER;
    addView(this.dateView, this.dateParams);
    addView(timeFrame, this.textParams);
  }
  
  /**
   * Called to update the display; each text view is null-checked before it is written, and weekday
   * and month names are uppercased as in DateView.
   */
  public final void refresh()
  {
    if (this.dateView != null) {
      if (this.dateView.weekdayText != null) {
        this.dateView.weekdayText.setText(DateTimeUtil.getWeekdayName(this.dateView.getContext()).toUpperCase());
      }
      if (this.dateView.monthText != null) {
        this.dateView.monthText.setText(DateTimeUtil.getMonthName(this.dateView.getContext()).toUpperCase());
      }
      if (this.dateView.dayText != null) {
        this.dateView.dayText.setText(DateTimeUtil.getDayOfMonth(this.dateView.getContext()));
      }
    }
    if (this.timeView != null) {
      if (this.timeView.hourText != null) {
        this.timeView.hourText.setText(DateTimeUtil.getHour(this.timeView.getContext()));
      }
      if (this.timeView.minuteText != null) {
        this.timeView.minuteText.setText(DateTimeUtil.getMinute(this.timeView.getContext()));
      }
    }
  }
}
