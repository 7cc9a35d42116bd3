/*
 * Checks the lock screen's visible behaviour through ThemeHost on a 360x640dp xhdpi screen, which
 * is 720x1280 px. Each test builds a fresh host, so RootView has already had onStart, 32 ms of
 * frames and onResume when the test body begins. Touches go through ThemeHost.drag, which also
 * runs 2000 ms of animation, so snap-backs and unlocks have settled before the asserts. Some tests
 * change the default time zone or a static setting; the zone is put back after every test.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;

import com.evrotia.goscreenlock.theme.gjzark.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LockScreenTest {
    /**
     * JUnit builds a new instance for each test method, so this holds the zone from before that
     * test changed it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void startShowsTheWholeLockScreen() {
        ThemeHost host = new ThemeHost(ThemeHost.extras());
        ThemeUnlockView view = host.unlockView();

        // At xhdpi, 360dp and 640dp become 720 and 1280 px, so the unlock view fills the whole
        // window.
        assertEquals(720, view.getWidth());
        assertEquals(1280, view.getHeight());
        assertEquals(R.drawable.zark_bg_1, shadowOf(view.getBackground()).getCreatedFromResId());
        assertEquals(2, host.find(ViewPager.class).getAdapter().getCount());
        assertNotNull(host.find(DividerPanelView.class));
        assertNotNull(host.find(LockScreenLayout.class));
        assertNotNull(host.find(SlideHintView.class));
        assertNotNull(host.find(AnimatedGuiView.class));
        assertEquals(View.VISIBLE, view.pageIndicator.getVisibility());
        assertEquals(R.drawable.zark_icon_phone, shadowOf(view.phoneIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.zark_icon_sms, shadowOf(view.smsIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.zark_cam, shadowOf(view.cameraIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "w240dp-h400dp-xhdpi")
    public void screenScaleIsTheScreensFractionOfTheDesignSize() {
        new ThemeHost(ThemeHost.extras());
        // The 240x400dp xhdpi screen is 480x800 px, so the scales are 480/720 ≈ 0.667 and 800/1280
        // = 0.625. The zero tolerance demands exactly this division.
        assertEquals(480 / 720f, ScreenMetrics.widthScale, 0f);
        assertEquals(800 / 1280f, ScreenMetrics.heightScale, 0f);
    }

    @Test
    public void clockShowsTheHourByTheHostsSettingAndRefreshesOnResume() {
        // Forces the local hour to 15, so a 12-hour clock must show "03" and a 24-hour clock "15".
        TimeZone.setDefault(zoneWhereItIs(15));
        Bundle extras = ThemeHost.extras();
        // istime24 set to 0 selects the 12-hour display.
        extras.putInt("istime24", 0);
        ThemeHost host = new ThemeHost(extras);
        TimeView time = host.find(TimeView.class);
        DateView date = host.find(DateView.class);
        assertEquals("03", time.hourText.getText().toString());
        assertEquals(DateFormat.format("mm", new Date()).toString(), time.minuteText.getText().toString());
        assertEquals(DateFormat.format("EEEE", new Date()).toString().toUpperCase(), date.weekdayText.getText().toString());
        assertEquals(DateFormat.format("MMMM", new Date()).toString().toUpperCase(), date.monthText.getText().toString());
        assertEquals(DateFormat.format("d", new Date()).toString(), date.dayText.getText().toString());

        // The format is changed in the static field rather than in extras. The test expects it to
        // show only after a pause, a resume and two frames.
        ScreenMetrics.hourFormat = 1;
        host.root.onPause();
        host.root.onResume();
        host.run(32);
        assertEquals("15", time.hourText.getText().toString());
    }

    @Test
    public void missedCallsAndSmsShowAndShakeTheirIcons() {
        Bundle extras = ThemeHost.extras();
        extras.putInt("call", 2);
        ThemeHost host = new ThemeHost(extras);
        ThemeUnlockView view = host.unlockView();
        MissedCallSmsView counts = host.find(MissedCallSmsView.class);
        // call=2 from extras shows "2" and gives the phone icon an animation. The SMS count is 0,
        // so its icon has none.
        assertTrue(ThemeHost.texts(counts).contains("2"));
        assertNotNull(view.phoneIcon.getAnimation());
        assertNull(view.smsIcon.getAnimation());

        // Each onMonitor bundle carries a type and a param count. SMS 4 starts the SMS icon's
        // animation, and call 0 removes the phone icon's animation while "0" is still shown.
        host.root.onMonitor(ThemeHost.monitor("sms", 4));
        host.root.onMonitor(ThemeHost.monitor("call", 0));
        assertTrue(ThemeHost.texts(counts).contains("4"));
        assertTrue(ThemeHost.texts(counts).contains("0"));
        assertNotNull(view.smsIcon.getAnimation());
        assertNull(view.phoneIcon.getAnimation());
    }

    @Test
    public void slideRightPastAThirdUnlocksAndShortOfItSnapsBack() {
        ThemeHost host = new ThemeHost(ThemeHost.extras());
        // A third of 720 px is 240 px. A 200 px slide falls short, so nothing is broadcast and the
        // margin is back at 0 after the drag's animation time. A 300 px slide passes it and sends
        // one broadcast of type 0.
        host.drag(10, 10, 200, 0);
        assertTrue(host.unlocks.isEmpty());
        assertEquals(0, host.unlockView().rootParams.leftMargin);

        host.drag(10, 10, 300, 0);
        assertEquals(1, host.unlocks.size());
        assertEquals(0, host.unlocks.get(0).getIntExtra("type", -1));
    }

    @Test
    public void cameraIconDraggedUpPastAThirdUnlocksIntoTheCamera() {
        ThemeHost host = new ThemeHost(ThemeHost.extras());
        ThemeUnlockView view = host.unlockView();
        // A third of 1280 px is about 427 px. A 300 px lift snaps back with topMargin 0, while a
        // 500 px lift unlocks. The still-image camera intent sits inside the shareIntent bundle
        // under the same key.
        host.drag(view.cameraIcon, 0, -300);
        assertTrue(host.unlocks.isEmpty());
        assertEquals(0, view.rootParams.topMargin);

        host.drag(view.cameraIcon, 0, -500);
        assertEquals(1, host.unlocks.size());
        Intent camera = host.unlocks.get(0).getBundleExtra("shareIntent").getParcelable("shareIntent");
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, camera.getAction());
    }

    @Test
    public void phoneAndSmsIconsDraggedToTheEndOfTheirHolesVibrateAndUnlock() {
        ThemeHost host = new ThemeHost(ThemeHost.extras());
        ThemeUnlockView view = host.unlockView();
        Vibrator vibrator = (Vibrator) host.activity.getSystemService(Context.VIBRATOR_SERVICE);
        // A 100 px push does not reach the hole's end, so nothing is broadcast and the vibrator
        // shadow has no pattern. A 400 px push records {50, 50}; the SMS icon is pushed left.
        // Broadcasts arrive in drag order, the SMS one with type 1, and the phone icon ends back
        // at the truncated sideMargin.
        host.drag(view.phoneIcon, 100, 0);
        assertTrue(host.unlocks.isEmpty());
        assertNull(shadowOf(vibrator).getPattern());

        host.drag(view.phoneIcon, 400, 0);
        assertArrayEquals(new long[] {50L, 50L}, shadowOf(vibrator).getPattern());
        host.drag(view.smsIcon, -400, 0);
        assertEquals(2, host.unlocks.size());
        assertEquals("phone", host.unlocks.get(0).getStringExtra("action"));
        assertEquals("sms", host.unlocks.get(1).getStringExtra("action"));
        assertEquals(1, host.unlocks.get(1).getIntExtra("type", -1));
        assertEquals((int) view.sideMargin, view.phoneParams.leftMargin);
    }

    @Test
    public void pageDotsFollowTheSwipedPage() {
        ThemeHost host = new ThemeHost(ThemeHost.extras());
        ViewPager pager = host.find(ViewPager.class);
        // A 400 px swipe left moves the pager to page 1. The indicator's private state field, read
        // by reflection, must follow it.
        host.drag(pager, -400, 0);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, (int) ReflectionHelpers.getField(host.unlockView().pageIndicator, "state"));
    }

    @Test
    public void guideIconBlinksUntilTappedThenPlaysAndUnlocksOnTheSecondTap() {
        ThemeHost host = new ThemeHost(ThemeHost.extras());
        AnimatedGuiView guide = host.find(AnimatedGuiView.class);
        ImageView icon = (ImageView) guide.getChildAt(0);
        // The guide icon's animation is present at start, cleared by onPause and restored by
        // onResume. After the first click the frame animation runs without unlocking, and a later
        // resume no longer restores the animation. The second click, plus 32 ms, sends the
        // themepreview unlock.
        assertNotNull(icon.getAnimation());
        host.root.onPause();
        assertNull(icon.getAnimation());
        host.root.onResume();
        assertNotNull(icon.getAnimation());

        guide.performClick();
        assertTrue(((AnimationDrawable) icon.getDrawable()).isRunning());
        assertTrue(host.unlocks.isEmpty());
        host.root.onPause();
        host.root.onResume();
        assertNull(icon.getAnimation());

        guide.performClick();
        host.run(32);
        assertEquals("themepreview", host.unlocks.get(0).getStringExtra("action"));
    }

    @Test
    public void slideHintSweepsWhileShownAndRestsOnPause() {
        ThemeHost host = new ThemeHost(ThemeHost.extras());
        SlideHintView hint = host.find(SlideHintView.class);
        // Minus the bitmap's width is the offset at which the sweep image lies fully left of the
        // view. After 100 ms it has moved right of that; after a pause it is back exactly there,
        // and running is false.
        float hidden = -((Bitmap) ReflectionHelpers.getField(hint, "secondBitmap")).getWidth();
        host.run(100);
        assertTrue((float) ReflectionHelpers.getField(hint, "offsetX") > hidden);

        host.root.onPause();
        host.run(100);
        assertEquals(hidden, (float) ReflectionHelpers.getField(hint, "offsetX"), 0f);
        assertFalse((boolean) ReflectionHelpers.getField(hint, "running"));
    }

    @Test
    public void pauseResetsTheDragAndDestroyReleasesEverything() {
        ThemeHost host = new ThemeHost(ThemeHost.extras());
        ThemeUnlockView view = host.unlockView();
        // Fakes a half-finished drag by shifting the margin directly; pause plus stop must return
        // it to 0.
        view.rootParams.leftMargin = 100;
        host.root.onPause();
        host.root.onStop();
        assertEquals(0, view.rootParams.leftMargin);

        host.root.onDestroy();
        // idle handles the stop requests that destroy made, which empties the services map. The
        // one receiver left matches the count ThemeHost registers itself, and the call cover
        // bitmap is dropped.
        host.idle();
        assertTrue(host.services.isEmpty());
        assertEquals(1, shadowOf(host.activity.getApplication()).getRegisteredReceivers().size());
        assertNull(view.callCoverBitmap);
    }

    /** A zone whose local time now is in the given hour. */
    private static TimeZone zoneWhereItIs(int hour) {
        // Hours since the epoch mod 24 give the current UTC hour. The double modulo keeps the
        // difference in 0..23, because Java's % can be negative. For hour 15 at UTC hour 20: (-5 %
        // 24 + 24) % 24 = 19, which is over 12, so it becomes -5 and gives "GMT-5".
        int utcHour = (int) (System.currentTimeMillis() / 3600000L % 24);
        int offset = ((hour - utcHour) % 24 + 24) % 24;
        return TimeZone.getTimeZone(String.format("GMT%+d", offset > 12 ? offset - 24 : offset));
    }
}
