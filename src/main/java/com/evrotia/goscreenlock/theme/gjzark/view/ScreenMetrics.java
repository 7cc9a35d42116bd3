/*
 * Process-wide static settings and state read by the lock screen views. Sizes in the views are
 * written for a 720-wide design and scaled as value * screenWidth / 720, so screenWidth must be
 * set before any view is built. The typefaces start null and are read by the text views when those
 * are constructed.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.graphics.Typeface;

public final class ScreenMetrics  {
  /**
   * At the 720 default every scaled size equals its design value; at 1080, integer math gives 86 *
   * 1080 / 720 = 129.
   */
  public static  int screenWidth = 720;
  public static  int screenHeight = 1280;
  /**
   * Default 1.0f means no extra scaling.
   */
  public static float widthScale = 1.0f;
  public static float heightScale = 1.0f;
  public static int screenRotation = 0;
  public static boolean scaleEnabled = true;
  public static String dateFormat = "MMM dd , yyyy";
  public static boolean showSeconds = false;
  public static boolean showWeekday = true;
  public static boolean showDate = true;
  /**
   * Defaults to 1.
   */
  public static int fontStyle = 1;
  public static int layoutMode = 0;
  public static int alignment = 0;
  public static boolean debugLayout = false;
  public static int animationType = 0;
  public static int slideThreshold = 50;
  public static int pageIndex = 0;
  /** 1 shows the hour from 0 to 23, anything else from 1 to 12. */
  public static int hourFormat = 0;
  public static int missedCallCount = 0;
  public static int unreadSmsCount = 0;
  public static boolean isLockSound = false;
  public static boolean isUnlockSound = false;
  public static boolean isQuake = false;
  public static boolean isFullScreen = false;
  public static int batteryState = 0;
  public static int batteryLevel = 0;
  /**
   * Null until assigned; TimeView and DateView read these once in their constructors, so later
   * assignments do not reach existing views.
   */
  public static Typeface timeTypeface;
  public static Typeface dateTypeface;
  public static Typeface dayTypeface;
}
