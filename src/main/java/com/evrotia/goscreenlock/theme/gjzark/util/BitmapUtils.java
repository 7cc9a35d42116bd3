package com.evrotia.goscreenlock.theme.gjzark.util;

import android.graphics.Bitmap;

/**
 * 位图工具类
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * 把位图缩放到指定的宽高，尺寸不变时返回原位图
     */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
