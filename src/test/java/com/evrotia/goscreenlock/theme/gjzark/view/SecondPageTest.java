/*
 * Tests the second pager page: the app shortcut row, the calculator choice, the volume bar, and
 * the switch row. The system services behind them are Robolectric shadows, which each test sets up
 * or reads. Shortcut presses and some switches end in unlock broadcasts, and the intent to launch
 * is nested in their shareIntent bundle. The shared helper unwraps that bundle, while icon reads
 * which drawable resource a switch shows.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.SeekBar;

import com.evrotia.goscreenlock.theme.gjzark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SecondPageTest {
    /**
     * The application context, whose shadowed audio, wifi, camera, telephony and package manager
     * services the tests set and check.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appShortcutsUnlockIntoTheirApps() {
        ThemeHost host = new ThemeHost(ThemeHost.extras());
        AppShortcutRow row = host.find(AppShortcutRow.class);
        // Children 0 to 2 are clicked, and 32 ms of frames lets their unlocks go out. Email and
        // music are matched through the selector's category, settings through the action, and
        // shortcut unlocks carry type 3.
        row.getChildAt(0).performClick();
        row.getChildAt(1).performClick();
        row.getChildAt(2).performClick();
        host.run(32);
        assertTrue(shared(host, 0).getSelector().hasCategory(Intent.CATEGORY_APP_EMAIL));
        assertTrue(shared(host, 1).getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
        assertEquals(Settings.ACTION_SETTINGS, shared(host, 2).getAction());
        assertEquals(3, host.unlocks.get(0).getIntExtra("type", -1));
    }

    @Test
    public void calculatorIsTheInstalledOneElseTheStockOne() throws Exception {
        // Three hosts in turn. The default manufacturer gives com.android.calculator2, and samsung
        // gives its own calculator package. Once a launcher package is installed it wins even
        // though the manufacturer is still samsung. The loop waits up to 500 × 10 ms for
        // ContentFrame.intent to become non-null before clicking.
        ThemeHost stock = new ThemeHost(ThemeHost.extras());
        stock.find(AppShortcutRow.class).getChildAt(3).performClick();
        stock.run(32);
        assertEquals("com.android.calculator2", shared(stock, 0).getComponent().getPackageName());

        ShadowBuild.setManufacturer("samsung");
        ThemeHost samsung = new ThemeHost(ThemeHost.extras());
        samsung.find(AppShortcutRow.class).getChildAt(3).performClick();
        samsung.run(32);
        assertEquals("com.sec.android.app.popupcalculator", shared(samsung, 0).getComponent().getPackageName());

        installCalculator("org.example.calculator");
        ThemeHost installed = new ThemeHost(ThemeHost.extras());
        ContentFrame frame = installed.find(ContentFrame.class);
        for (int i = 0; i < 500 && frame.intent == null; i++) {
            Thread.sleep(10);
        }
        installed.find(AppShortcutRow.class).getChildAt(3).performClick();
        installed.run(32);
        assertEquals("org.example.calculator", shared(installed, 0).getComponent().getPackageName());
    }

    @Test
    public void volumeFollowsTheBarAndTheBarFollowsTheVolume() {
        ThemeHost host = new ThemeHost(ThemeHost.extras());
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        SeekBar bar = host.find(SeekBar.class);
        // Moving the bar sets STREAM_MUSIC at once. A VOLUME_CHANGED_ACTION broadcast plus 32 ms
        // moves the bar to the new volume without writing a different one back. onResume re-reads
        // the volume with no broadcast at all.
        bar.setProgress(5);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        context.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        host.run(32);
        assertEquals(2, bar.getProgress());
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        host.root.onResume();
        assertEquals(7, bar.getProgress());
    }

    @Test
    public void switchesShowTheStatesAtStartAndToggle() {
        // States are set before the host exists, and 250 ms of frames pass before the icons are
        // read. One click each flips the real wifi and Bluetooth states and their icons, and a
        // second wifi click flips it back.
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDataEnabled(true);
        ThemeHost host = new ThemeHost(ThemeHost.extras());
        host.run(250);
        SwitchButtonRow row = host.find(SwitchButtonRow.class);
        assertEquals(R.drawable.zark_light_off, icon(row, 0));
        assertEquals(R.drawable.zark_wifi_off, icon(row, 1));
        assertEquals(R.drawable.zark_bluetooth_on, icon(row, 2));
        assertEquals(R.drawable.zark_gprs_on, icon(row, 3));

        row.iconViews[1].performClick();
        row.iconViews[2].performClick();
        host.run(32);
        assertTrue(wifi.isWifiEnabled());
        assertEquals(R.drawable.zark_wifi_on, icon(row, 1));
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(R.drawable.zark_bluetooth_off, icon(row, 2));
        row.iconViews[1].performClick();
        host.run(32);
        assertFalse(wifi.isWifiEnabled());
        assertEquals(R.drawable.zark_wifi_off, icon(row, 1));
    }

    @Test
    public void flashlightTurnsOnOnlyWhereThereIsATorch() {
        // With no camera the light click leaves the icon off. Once camera "0" is added, the click
        // turns its torch on and the icon on.
        ThemeHost host = new ThemeHost(ThemeHost.extras());
        SwitchButtonRow row = host.find(SwitchButtonRow.class);
        row.iconViews[0].performClick();
        host.run(32);
        assertEquals(R.drawable.zark_light_off, icon(row, 0));

        CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        row.iconViews[0].performClick();
        host.run(32);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(R.drawable.zark_light_on, icon(row, 0));
    }

    @Test
    public void mobileDataUnlocksIntoTheSettings() {
        ThemeHost host = new ThemeHost(ThemeHost.extras());
        // The mobile-data switch does not toggle here; it sends one unlock whose intent targets
        // the settings package.
        host.find(SwitchButtonRow.class).iconViews[3].performClick();
        host.run(32);
        assertEquals(1, host.unlocks.size());
        assertEquals("com.android.settings", shared(host, 0).getPackage());
    }

    private static Intent shared(ThemeHost host, int index) {
        // The unlock's shareIntent extra is a Bundle holding the Parcelable intent under the same
        // key.
        return host.unlocks.get(index).getBundleExtra("shareIntent").getParcelable("shareIntent");
    }

    private static int icon(SwitchButtonRow row, int index) {
        return shadowOf(row.iconViews[index].getDrawable()).getCreatedFromResId();
    }

    /**
     * Registers the package and a launcher activity named name + ".Calculator" for ACTION_MAIN
     * with CATEGORY_LAUNCHER limited to that package, so a launcher query for it resolves.
     */
    private void installCalculator(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        shadowOf(context.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = name;
        launcher.activityInfo.name = name + ".Calculator";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(name), launcher);
    }
}
