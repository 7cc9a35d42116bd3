package com.evrotia.goscreenlock.theme.gjzark;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * 日期格式化，格式字符与android.text.format.DateFormat相同（k为0到23时）
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static CharSequence format(String pattern, Date date, Context context) {
        return DateFormat.format(pattern, date);
    }
}
