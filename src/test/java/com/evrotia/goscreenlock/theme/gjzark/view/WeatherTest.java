/*
 * Tests WeatherView's temperature text, condition text and icon, from host extras and from saved
 * data, and WeatherService fetching from a local HttpServer. The setting helper commits each value
 * to the WeatherSettings preferences before the host that should see it is built. Server results
 * come back as broadcasts, which weatherBroadcasts collects and waitFor counts. restore puts back
 * the default locale and stops any server after each test.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;

import com.evrotia.goscreenlock.theme.gjzark.R;
import com.evrotia.goscreenlock.theme.gjzark.weather.util.WeatherDataSource;
import com.evrotia.goscreenlock.theme.gjzark.weather.util.WeatherInfo;
import com.evrotia.goscreenlock.theme.gjzark.weather.util.WeatherService;
import com.evrotia.goscreenlock.theme.gjzark.weather.util.WeatherSettings;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import weather.WeatherServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeatherTest {
    /**
     * Captured per test instance, so restore returns the locale from before the test.
     */
    private final Locale locale = Locale.getDefault();
    private HttpServer server;

    @After
    public void restore() {
        Locale.setDefault(locale);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void hostWeatherShowsInTheUnitOfTheSettingOrLocale() {
        Bundle extras = ThemeHost.extras();
        extras.putInt("weathertype", 7);
        // currtemperature 50 from extras shows as 10°C under unit 2 and 50°F under unit 1. Under
        // unit 0 the locale decides, and Germany gives °C. Weathertype 7 gives "Rainy" and the
        // zark_rain icon.
        setting(WeatherSettings.KEY_TEMPERATURE_UNIT, 2);
        WeatherView celsius = new ThemeHost(extras).find(WeatherView.class);
        assertTrue(ThemeHost.texts(celsius).contains("10\u00b0C"));
        assertTrue(ThemeHost.texts(celsius).contains("Rainy"));
        ImageView icon = ThemeHost.find(celsius, ImageView.class);
        assertEquals(R.drawable.zark_rain, shadowOf(icon.getDrawable()).getCreatedFromResId());

        setting(WeatherSettings.KEY_TEMPERATURE_UNIT, 1);
        assertTrue(ThemeHost.texts(new ThemeHost(extras).find(WeatherView.class)).contains("50\u00b0F"));

        setting(WeatherSettings.KEY_TEMPERATURE_UNIT, 0);
        Locale.setDefault(Locale.GERMANY);
        assertTrue(ThemeHost.texts(new ThemeHost(extras).find(WeatherView.class)).contains("10\u00b0C"));
    }

    @Test
    public void cachedWeatherShowsAtStartOnlyForTheCurrentCity() throws Exception {
        setting(WeatherSettings.KEY_TEMPERATURE_UNIT, 1);
        // The saved entry carries id 2459115 and the extras turn the host's weather service off.
        // The cached 68°F shows only when the city id setting equals that id.
        WeatherInfo cached = new WeatherInfo("2459115", "New York");
        cached.setCurrentTemp(68f);
        new WeatherDataSource(RuntimeEnvironment.getApplication()).saveWeatherInfo(cached);
        Bundle extras = ThemeHost.extras();
        extras.putBoolean("isweatherserviceopened", false);

        setting(WeatherSettings.KEY_CITY_ID, "1796236");
        assertFalse(ThemeHost.texts(new ThemeHost(extras).find(WeatherView.class)).contains("68\u00b0F"));
        setting(WeatherSettings.KEY_CITY_ID, "2459115");
        assertTrue(ThemeHost.texts(new ThemeHost(extras).find(WeatherView.class)).contains("68\u00b0F"));
    }

    @Test
    public void pauseMakesTheServiceFetchTheCurrentCitysWeatherFromTheServer() throws Exception {
        // Port 0 lets the system pick a free port, and the real one is read back for the URL. The
        // service is already running right after start. Each pause triggers a fetch: city 1796236
        // gives -2°C and Snowy and saves "Shanghai". City 404 yields an issucced=false broadcast,
        // and the view keeps -2°C.
        server = WeatherServer.start(0, Paths.get("stubs/weather/cities.txt"));
        setting(WeatherSettings.KEY_SERVER_URL, "http://localhost:" + server.getAddress().getPort());
        setting(WeatherSettings.KEY_TEMPERATURE_UNIT, 2);
        setting(WeatherSettings.KEY_CITY_ID, "1796236");
        Bundle extras = ThemeHost.extras();
        extras.putBoolean("isweatherserviceopened", false);
        ThemeHost host = new ThemeHost(extras);
        WeatherView weather = host.find(WeatherView.class);
        assertTrue(host.services.containsKey(WeatherService.class));

        List<Intent> results = weatherBroadcasts(host);
        host.root.onPause();
        waitFor(host, results, 1);
        assertTrue(ThemeHost.texts(weather).contains("-2\u00b0C"));
        assertTrue(ThemeHost.texts(weather).contains("Snowy"));
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Shanghai", new WeatherDataSource(context).loadWeatherInfo().getCityName());

        setting(WeatherSettings.KEY_CITY_ID, "404");
        host.root.onPause();
        waitFor(host, results, 2);
        assertFalse(results.get(1).getBooleanExtra("issucced", true));
        assertTrue(ThemeHost.texts(weather).contains("-2\u00b0C"));

        host.root.onDestroy();
        host.idle();
        assertFalse(host.services.containsKey(WeatherService.class));
    }

    /**
     * Integers go in with putInt, anything else is cast to String. commit writes synchronously, so
     * the next host sees the value.
     */
    private static void setting(String key, Object value) {
        Context context = RuntimeEnvironment.getApplication();
        android.content.SharedPreferences.Editor editor = context
                .getSharedPreferences(WeatherSettings.PREFS_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.commit();
    }

    private static List<Intent> weatherBroadcasts(ThemeHost host) {
        List<Intent> results = new ArrayList<>();
        host.activity.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter("com.evrotia.goscreenlock.theme.gjzark.weatherdfilter"));
        return results;
    }

    private static void waitFor(ThemeHost host, List<Intent> results, int count) throws InterruptedException {
        // Each round runs 50 ms of looper time plus 10 ms of real sleep, for up to 200 rounds. The
        // exact-count assert fails on too many broadcasts as well as too few.
        for (int i = 0; i < 200 && results.size() < count; i++) {
            host.run(50);
            Thread.sleep(10);
        }
        assertEquals(count, results.size());
    }
}
