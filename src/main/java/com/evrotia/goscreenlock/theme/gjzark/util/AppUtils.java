package com.evrotia.goscreenlock.theme.gjzark.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;

import java.util.Locale;

/**
 * <br>
 * 功能简述: 本类主要存放项目所需的工具方法 <br>
 */
public final class AppUtils {
    public static int defaultWidth = 480;
    public static int defaultHeight = 800;
    public static float defaultScale = 1.0F;
    public static int defaultFontSize = 25;
    public static boolean debugMode = false;

    public static boolean isChineseLocale(Context context) {
        return context.getResources().getConfiguration().locale.equals(Locale.SIMPLIFIED_CHINESE)
                || context.getResources().getConfiguration().locale
                        .equals(Locale.TRADITIONAL_CHINESE);
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(context.getPackageName() + ":drawable/" + name,
                null, null);
    }

    public static void sendUnlock(Context context, String pkg) {
        sendUnlockBroadcast(context, pkg, null);
    }

    public static void sendUnlockBroadcast(Context context, String pkg, Intent intent) {
        Intent broadcastIntent = new Intent("com.evrotia.goscreenlock.unlock");
        broadcastIntent.putExtra("theme", context.getPackageName());

        if (intent != null) {
            broadcastIntent.putExtra("type", 3);

            Bundle bundle = new Bundle();
            bundle.putParcelable("shareIntent", intent);
            broadcastIntent.putExtra("shareIntent", bundle);
        } else {
            if (pkg != null) {
                broadcastIntent.putExtra("type", 1);
            } else {
                broadcastIntent.putExtra("type", 0);
            }
        }
        broadcastIntent.putExtra("action", pkg);
        broadcastIntent.putExtra("pkgname", (String) null);
        broadcastIntent.putExtra("classname", (String) null);

        context.sendBroadcast(broadcastIntent);
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(new long[] {
                50L, 50L
        }, -1);
    }

    public static boolean openUri(Context context, String uriString) {
        if (uriString != null) {
            Uri uri = Uri.parse(uriString);
            if (uri != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    return false;
                } catch (Exception e) {
                    return false;
                }
            }
        }

        return false;
    }

    public static boolean openInMarket(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.android.vending");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean found = false;

        if (context != null && packageName != null) {
            PackageManager pm = context.getPackageManager();

            try {
                pm.getPackageInfo(packageName, PackageManager.GET_SHARED_LIBRARY_FILES);
                found = true;
            } catch (PackageManager.NameNotFoundException e) {
                found = false;
            } catch (Exception e) {
                found = false;
            }
        }

        return found;
    }
}
