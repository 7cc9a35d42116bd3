package com.evrotia.goscreenlock.theme.gjzark.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.evrotia.goscreenlock.theme.gjzark.weather.model.CityTree;
import com.evrotia.goscreenlock.theme.gjzark.weather.model.WeatherData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseLocaleIsSimplifiedOrTraditionalChinese() {
        assertTrue(AppUtils.isChineseLocale(context));
    }

    @Test
    public void englishLocaleIsNotChinese() {
        assertFalse(AppUtils.isChineseLocale(context));
    }

    @Test
    public void openUriAndOpenInMarketStartTheViewActivity() {
        assertTrue(AppUtils.openUri(context, "http://example.org/"));
        assertEquals("http://example.org/", shadowOf(context).getNextStartedActivity().getDataString());
        assertFalse(AppUtils.openUri(context, null));

        assertTrue(AppUtils.openInMarket(context, "market://details?id=x"));
        Intent market = shadowOf(context).getNextStartedActivity();
        assertEquals("com.android.vending", market.getPackage());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, market.getFlags());
    }

    @Test
    public void isPackageInstalledOnlyForAnInstalledPackage() {
        shadowOf(context.getPackageManager()).addPackage("org.example.installed");
        assertTrue(AppUtils.isPackageInstalled(context, "org.example.installed"));
        assertFalse(AppUtils.isPackageInstalled(context, "org.example.missing"));
        assertFalse(AppUtils.isPackageInstalled(context, null));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void initDensityReadsTheScreen() {
        DrawUtils.initDensity(context);
        assertEquals(2.0f, DrawUtils.density, 0f);
        assertEquals(720, DrawUtils.screenWidth);
        assertEquals(1280, DrawUtils.screenHeight);
    }

    @Test
    public void toCircleClearsTheCorners() {
        Bitmap square = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        Bitmap circle = DrawUtils.toCircle(square);
        assertEquals(Color.RED, circle.getPixel(20, 20));
        assertEquals(0, Color.alpha(circle.getPixel(1, 1)));
    }

    @Test
    public void parseTimeMillisTakesTheZoneAndSubtractsTheLocalOffset() {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
            assertEquals(1704135840000L - 28800000L, WeatherData.parseTimeMillis("2024/01/02 03:04 +0800"));
            assertEquals(-10000L, WeatherData.parseTimeMillis("2024-01-02"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void cityTreeCopyIsShallowAndMarked() {
        CityTree tree = new CityTree();
        tree.setTitle("cities");
        tree.getChildren().add("Springfield");
        CityTree copy = new CityTree(tree);
        assertTrue(copy.isCopied());
        assertEquals(null, copy.getTitle());
        assertNotSame(tree.getChildren(), copy.getChildren());
        assertSame(tree.getChildren().get(0), copy.getChildren().get(0));
        assertEquals(0, new CityTree(null).getChildren().size());
    }
}
