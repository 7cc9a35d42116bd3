/*
 * Formats parts of the current time as strings through DateFormatter, creating a fresh Date on
 * each call so every call reads the clock anew.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;

import com.evrotia.goscreenlock.theme.gjzark.DateFormatter;

import java.util.Date;

public final class DateTimeUtil {
	
	public static String getWeekdayName(Context context) {
		return DateFormatter.format("EEEE", new Date(), context).toString();
    }
	
	public static String getMonthName(Context context) {
		return DateFormatter.format("MMMM", new Date(), context).toString();
    }

    public static String getDayOfMonth(Context context) {
		return DateFormatter.format("d", new Date(), context).toString();
    }
   
    public static String getHour(Context context) {
    	// A ScreenMetrics.hourFormat of 1 picks the "k" pattern (1–24) and any other value picks
    	// "h" (1–12). The parsed number is then rebuilt from its tens and units digits, so 9
    	// becomes "09" and 14 stays "14".
    	int hour = Integer.parseInt(DateFormatter.format((1 == ScreenMetrics.hourFormat ? "k" : "h"), new Date(), context).toString());
    	return ("" + hour / 10 + hour % 10);
    }
    
    public static String getMinute(Context context) {
    	return DateFormatter.format("mm", new Date(), context).toString();
    }
}
