package com.evrotia.goscreenlock.theme.gjzark.switcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 开关工具类
 */
public final class SwitcherHelper {
    private SwitcherHelper() {
    }

    /**
     * @return 该Activity已安装时返回其类名，否则返回"none"
     */
    public static String resolveClassName(Context context, String pkg, String className) {
        try {
            return context.getPackageManager().getActivityInfo(new ComponentName(pkg, className), 0).name;
        } catch (PackageManager.NameNotFoundException e) {
            return "none";
        }
    }
}
