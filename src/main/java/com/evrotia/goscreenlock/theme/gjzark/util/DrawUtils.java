package com.evrotia.goscreenlock.theme.gjzark.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class DrawUtils {
    public static float density = 1.0F;
    public static float scaledDensity;
    public static int densityDpi;
    public static int screenWidth;
    public static int screenHeight;
    public static int statusBarHeight;
    public static int touchSlop = 15;

    public static int orientation;

    private static int realWidth;
    private static int realHeight;
    private static int navBarWidth;
    private static int navBarHeight;

    private static Class displayClass = null;
    private static Method getRealSizeMethod = null;
    private static Method getSizeMethod = null;

    public static float scaleX = -1;
    public static float scaleY = -1;

    /**
     * 初始化屏幕参数 <br>
     * 功能简述: 读取屏幕密度、尺寸、触摸阈值、状态栏高度以及屏幕真实尺寸 <br>
     * 
     * @param context
     */
    public static void initDensity(Context context) {
        if (context != null && context.getResources() != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            density = dm.density;
            scaledDensity = dm.scaledDensity;
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
            densityDpi = dm.densityDpi;
            try {
                ViewConfiguration conf = ViewConfiguration.get(context);
                if (conf != null) {
                    touchSlop = conf.getScaledTouchSlop();
                }
                readStatusBarHeight(context);
            } catch (Error e) {
                Log.i("DrawUtils", "resetDensity has error" + e.getMessage());
            }
        }
        if (context != null) {
            WindowManager mWindowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            Display display = mWindowManager.getDefaultDisplay();
            try {
                if (displayClass == null) {
                    displayClass = java.lang.Class.forName("android.view.Display");
                }
                Point point = new Point();
                Method method = displayClass.getMethod("getRealSize", Point.class);
                method.invoke(display, point);
                realWidth = point.x;
                realHeight = point.y;
                navBarWidth = point.x - screenWidth;
                navBarHeight = point.y - screenHeight;
            } catch (Exception e) {
                realWidth = screenWidth;
                realHeight = screenHeight;
                navBarHeight = 0;
            }
        }
        orientation = realWidth > screenWidth ? 1 : 2;
    }

    public static Bitmap toCircle(Bitmap bitmap) {
        Bitmap circleBitmap = null;
        if (null != bitmap) {
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            circleBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(circleBitmap);
            Path path = new Path();
            path.addCircle(width / 2.0F, height / 2.0F, Math.min(width, height) / 2.0F,
                    Path.Direction.CW);
            canvas.clipPath(path);
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        return circleBitmap;
    }

    public static int readStatusBarHeight(Context c) {
        try {
            Class r = Class.forName("com.android.internal.R$dimen");
            Object obj = r.newInstance();
            Field dimen = r.getField("status_bar_height");
            String result = dimen.get(obj).toString();
            int id = Integer.parseInt(result);
            statusBarHeight = c.getResources().getDimensionPixelSize(id);
            return statusBarHeight;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return 0;
    }
}
