package com.evrotia.goscreenlock.theme.gjzark.util;

public final class ThemeConfig {
    public static boolean enabled = true;

    public static String cityName = null;

    public static boolean vibrate = true;

    public static boolean showWeather = true;

    public static boolean showSeconds = true;

    public static int weatherType = 0;

    public static String dateFormat = null;

    public static boolean lockSound = false;

    public static int unlockSound = 0;

    public static int quake = 0;

    public static int time24 = 0;

    public static int maxProgress = 100;

    public static boolean showBattery = true;

    public static boolean fullScreen = false;

    public static boolean batteryState = false;

    public static boolean guideBlinking = false;
}
