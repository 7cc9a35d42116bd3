package com.evrotia.goscreenlock.theme.gjzark.util;

import android.os.Build;

/**
 * 设备信息工具类
 */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static boolean isSamsungDevice() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 三星平板的型号以GT-P或SM-T开头
     */
    public static boolean isSamsungTablet() {
        return Build.MODEL != null && (Build.MODEL.startsWith("GT-P") || Build.MODEL.startsWith("SM-T"));
    }
}
