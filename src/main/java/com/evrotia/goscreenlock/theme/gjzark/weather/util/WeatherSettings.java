package com.evrotia.goscreenlock.theme.gjzark.weather.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 主题的天气设置，保存在SharedPreferences中
 */
public final class WeatherSettings {
    public static final String PREFS_NAME = "weather_settings";
    /** 温度单位：0跟随语言，2摄氏度，其他为华氏度 */
    public static final String KEY_TEMPERATURE_UNIT = "temperature_unit";
    /** 定位方式：1自动定位 */
    public static final String KEY_LOCATION_TYPE = "location_type";
    public static final String KEY_TEL_STATUS = "tel_status";
    public static final String KEY_CITY_ID = "city_id";
    public static final String KEY_CITY_NAME = "city_name";
    /** 天气服务器地址 */
    public static final String KEY_SERVER_URL = "server_url";

    private WeatherSettings() {
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getTemperatureUnit(Context context) {
        return getPreferences(context).getInt(KEY_TEMPERATURE_UNIT, 0);
    }

    public static int getLocationType(Context context) {
        return getPreferences(context).getInt(KEY_LOCATION_TYPE, 0);
    }

    public static int getTelStatus(Context context) {
        return getPreferences(context).getInt(KEY_TEL_STATUS, 0);
    }

    /**
     * @return 当前城市，只有城市ID和名称
     */
    public static WeatherInfo getCurrentCity(Context context) {
        SharedPreferences preferences = getPreferences(context);
        return new WeatherInfo(preferences.getString(KEY_CITY_ID, ""),
                preferences.getString(KEY_CITY_NAME, ""));
    }

    public static String getServerUrl(Context context) {
        return getPreferences(context).getString(KEY_SERVER_URL, "http://localhost:8765");
    }
}
