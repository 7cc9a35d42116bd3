/*
 * Drives the lock screen through ThemeHost the way a host app would, and prints what happens
 * instead of asserting it. It builds the screen with the usual extras and feeds missed-call and
 * SMS counts through onMonitor. After 300 ms of frames it renders root into an ARGB bitmap and
 * writes it as a PNG. It then drags right by half the width, prints the extras of each recorded
 * unlock broadcast, and ends with pause, stop and destroy in that order.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part, run by hand (mvn -q test -Dtest=HostExample): it shows the lock screen, saves it
 * as target/lockscreen.png, slides it right and prints each unlock broadcast.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HostExample {
    @Test
    public void run() throws Exception {
        ThemeHost host = new ThemeHost(ThemeHost.extras());
        host.root.onMonitor(ThemeHost.monitor("call", 2));
        host.root.onMonitor(ThemeHost.monitor("sms", 5));
        // The loop steps 0, 16, …, 288, so nineteen 16 ms frames are drawn before the snapshot.
        host.run(300);

        Bitmap screen = Bitmap.createBitmap(host.root.getWidth(), host.root.getHeight(), Bitmap.Config.ARGB_8888);
        host.root.draw(new Canvas(screen));
        // The path is relative to the working directory, so target/ must already exist or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/lockscreen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/lockscreen.png");

        // Half of the 720 px width is 360 px, which is past the one-third slide that
        // LockScreenTest shows unlocking.
        host.drag(10, 10, host.root.getWidth() / 2f, 0);
        for (Intent unlock : host.unlocks) {
            // -1 is printed when the broadcast has no type extra.
            System.out.println("unlock: type=" + unlock.getIntExtra("type", -1) + " action="
                    + unlock.getStringExtra("action") + " shareIntent=" + unlock.getBundleExtra("shareIntent"));
        }
        host.root.onPause();
        host.root.onStop();
        host.root.onDestroy();
    }
}
