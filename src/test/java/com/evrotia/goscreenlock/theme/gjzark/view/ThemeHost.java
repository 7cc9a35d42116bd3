package com.evrotia.goscreenlock.theme.gjzark.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrotia.goscreenlock.theme.gjzark.util.DrawUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the lock-screen host app, which is not rebuilt. It shows RootView in a window, drives
 * its lifecycle, starts and stops the services the theme asks for, and records the unlock
 * broadcasts.
 */
public final class ThemeHost {
    public final Activity activity;
    public final RootView root;
    public final List<Intent> unlocks = new ArrayList<>();
    public final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private final Canvas frame;

    public ThemeHost(Bundle extras) {
        // No frames of their own: run() draws one every 16 ms, so views that redraw endlessly let the
        // looper idle.
        ShadowChoreographer.setPaused(true);
        ActivityController<Activity> window = Robolectric.buildActivity(Activity.class);
        window.get().setTheme(android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        activity = window.setup().get();
        activity.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                unlocks.add(intent);
            }
        }, new IntentFilter("com.evrotia.goscreenlock.unlock"));
        root = new RootView(activity);
        activity.setContentView(root);
        frame = new Canvas(Bitmap.createBitmap(DrawUtils.screenWidth, DrawUtils.screenHeight, Bitmap.Config.ARGB_8888));
        root.onStart(extras);
        run(32);
        root.onResume();
        idle();
    }

    /** The keys RootView reads, with the host's usual values. */
    public static Bundle extras() {
        Bundle extras = new Bundle();
        extras.putBoolean("isdisplaydate", true);
        extras.putString("dateformat", "default");
        extras.putInt("istime24", 1);
        extras.putInt("call", 0);
        extras.putInt("sms", 0);
        extras.putBoolean("isfullscreen", true);
        extras.putInt("lockbg", 0);
        extras.putBoolean("isweatherserviceopened", true);
        extras.putString("cityname", "Springfield");
        extras.putInt("weathertype", 2);
        extras.putFloat("currtemperature", 50f);
        extras.putFloat("hightemperature", 59f);
        extras.putFloat("lowtemperature", 41f);
        return extras;
    }

    /** Runs what is due on the main looper, and starts or stops the services the theme asked for. */
    public void idle() {
        ShadowApplication app = shadowOf(activity.getApplication());
        for (boolean busy = true; busy; shadowOf(Looper.getMainLooper()).idle()) {
            busy = false;
            for (Intent start; (start = app.getNextStartedService()) != null; busy = true) {
                Class<? extends Service> type = serviceClass(start);
                if (!services.containsKey(type)) {
                    services.put(type, Robolectric.buildService(type, start).create().startCommand(0, 1));
                }
            }
            for (Intent stop; (stop = app.getNextStoppedService()) != null; busy = true) {
                ServiceController<? extends Service> service = services.remove(serviceClass(stop));
                if (service != null) {
                    service.destroy();
                }
            }
        }
    }

    /** Lets millis pass on the main looper, drawing a frame every 16 ms as the host's window does. */
    public void run(long millis) {
        for (long passed = 0; passed < millis; passed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            idle();
            root.draw(frame);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent intent) {
        try {
            return (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger put down on view's centre, moved by dx, dy, and lifted. */
    public void drag(View view, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        drag(at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, dx, dy);
    }

    /** A finger put down at x, y in the window, moved by dx, dy, and lifted; then the animations run. */
    public void drag(float x, float y, float dx, float dy) {
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        run(2000);
    }

    public ThemeUnlockView unlockView() {
        return (ThemeUnlockView) root.getChildAt(0);
    }

    /** The first view of that type under root. */
    public <T extends View> T find(Class<T> type) {
        return find(root, type);
    }

    /** The first view of that type under top, top included. */
    public static <T extends View> T find(View top, Class<T> type) {
        List<View> views = new ArrayList<>();
        views.add(top);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (type.isInstance(view)) {
                return type.cast(view);
            }
            for (int j = 0; view instanceof ViewGroup && j < ((ViewGroup) view).getChildCount(); j++) {
                views.add(((ViewGroup) view).getChildAt(j));
            }
        }
        return null;
    }

    /** The texts that the TextViews under view show. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    public static Bundle monitor(String type, int count) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("param", count);
        return bundle;
    }
}
