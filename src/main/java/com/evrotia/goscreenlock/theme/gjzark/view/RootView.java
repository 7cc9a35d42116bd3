package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.evrotia.goscreenlock.theme.gjzark.util.BitmapManager;
import com.evrotia.goscreenlock.theme.gjzark.util.DrawUtils;
import com.evrotia.goscreenlock.theme.gjzark.weather.util.WeatherService;
import com.evrotia.goscreenlock.theme.gjzark.weather.util.TemperatureConverter;
import com.evrotia.goscreenlock.theme.gjzark.weather.util.WeatherDataSource;
import com.evrotia.goscreenlock.theme.gjzark.weather.util.WeatherInfo;
import com.evrotia.goscreenlock.theme.gjzark.weather.util.WeatherSettings;

import java.util.Locale;

/**
 * <br>
 * 功能简述: 锁屏主界面的根视图 <br>
 */
public class RootView extends FrameLayout {
    private BroadcastReceiver weatherReceiver;

    /**
     * 构造函数 <br>
     * 
     * @param context
     */
    public RootView(Context context) {
        super(context);
        initReceiver(context);
    }

    public RootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initReceiver(context);
    }

    private void initReceiver(Context context) {
        DrawUtils.initDensity(context);
        weatherReceiver = new WeatherReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.evrotia.goscreenlock.theme.gjzark.weatherdfilter");
        getContext().registerReceiver(weatherReceiver, filter);
    }

    /**
     * 将传入的Bundle分发给所有实现ViewLifecycle的子视图 <br>
     * 
     * @param data
     *            传递过来的数据
     */
    public void onMonitor(Bundle data) {
        int count = this.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view instanceof ViewLifecycle) {
                ((ViewLifecycle) view).onMonitor(data);
            }
        }
    }

    public void onStart(Bundle extras) {
        if (extras != null) {
            ScreenMetrics.dayTypeface = Typeface.createFromAsset(getResources().getAssets(), "font/da.ttf");
            ScreenMetrics.dateTypeface = Typeface.createFromAsset(getResources().getAssets(), "font/xiao.ttf");
            ScreenMetrics.timeTypeface = Typeface.createFromAsset(getResources().getAssets(), "font/time.ttf");
            ScreenMetrics.showDate = extras.getBoolean("isdisplaydate");
            ScreenMetrics.dateFormat = "default".equals(extras.getString("dateformat")) ? "MMM dd , yyyy " : extras.getString("dateformat");
            ScreenMetrics.isLockSound = extras.getBoolean("islocksound");
            ScreenMetrics.isUnlockSound = extras.getBoolean("isunlocksound");
            ScreenMetrics.isQuake = extras.getBoolean("isquake");
            ScreenMetrics.hourFormat = extras.getInt("istime24");
            ScreenMetrics.missedCallCount = extras.getInt("call");
            ScreenMetrics.unreadSmsCount = extras.getInt("sms");
            ScreenMetrics.isFullScreen = extras.getBoolean("isfullscreen");
            ScreenMetrics.batteryState = extras.getInt("batterystate");
            ScreenMetrics.batteryLevel = extras.getInt("batterylevel");
            ScreenMetrics.screenWidth = DrawUtils.screenWidth;
            ScreenMetrics.screenHeight = ScreenMetrics.isFullScreen ? DrawUtils.screenHeight : DrawUtils.screenHeight
                    - DrawUtils.statusBarHeight;
            ScreenMetrics.widthScale = (ScreenMetrics.screenWidth / 720f);
            ScreenMetrics.heightScale = (ScreenMetrics.screenHeight / 1280f);
            addView(new ThemeUnlockView(getContext()), new LayoutParams(ScreenMetrics.screenWidth,
                    ScreenMetrics.screenHeight, Gravity.LEFT | Gravity.TOP));

            int count = this.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = getChildAt(i);
                if (view instanceof ViewLifecycle) {
                    ((ViewLifecycle) view).onCreate(extras);
                }
            }

            if (extras.getInt("lockbg") != 0) {
                this.setBackgroundDrawable(null);
            }

            boolean isWeatherServiceOpened = extras.getBoolean("isweatherserviceopened");

            if (!isWeatherServiceOpened) {
                WeatherDataSource dataSource = new WeatherDataSource(getContext());
                WeatherInfo info = dataSource.loadWeatherInfo();
                if (info != null) {
                    String cityname = info.getCityName();
                    int type = info.getWeatherType();
                    float curr = info.getCurrentTemp();
                    float high = info.getHighTemp();
                    float low = info.getLowTemp();
                    int temperatureUnitType = WeatherSettings.getTemperatureUnit(getContext());
                    String unit = "";
                    if (temperatureUnitType == 2 || temperatureUnitType == 0
                            && !Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
                        curr = TemperatureConverter.toCelsius(curr);
                        high = TemperatureConverter.toCelsius(high);
                        low = TemperatureConverter.toCelsius(low);
                        unit = "\u00b0C";
                    } else {
                        unit = "\u00b0F";
                    }
                    if (info.getForecasts() != null && isCelsiusLocale(temperatureUnitType)) {
                        for (WeatherInfo forecast : info.getForecasts()) {
                            convertTemperatures(forecast);
                        }
                    }

                    Bundle weather = new Bundle();
                    weather.putSerializable("content", info);
                    weather.putBoolean("issucced", true);
                    weather.putString("msg", "");
                    weather.putString("cityname", cityname);
                    weather.putInt("type", type);
                    weather.putFloat("curr", curr);
                    weather.putFloat("high", high);
                    weather.putFloat("low", low);
                    weather.putString("unit", unit);
                    boolean locationStatus = WeatherSettings.getLocationType(getContext()) == 1;
                    boolean telStatus = WeatherSettings.getTelStatus(getContext()) > 0;

                    if (!locationStatus) {
                        if (WeatherSettings.getCurrentCity(getContext()).getCityId().equalsIgnoreCase(info.getCityId())) {
                            sendWeatherBundle(weather);
                        }
                    } else if (!telStatus) {
                        sendWeatherBundle(weather);
                    }
                }
                Intent startIntent = new Intent();
                startIntent.setClass(getContext(), WeatherService.class);
                getContext().startService(startIntent);
            } else {
                String cityname = extras.getString("cityname");
                int type = extras.getInt("weathertype");
                float curr = extras.getFloat("currtemperature");
                float high = extras.getFloat("hightemperature");
                float low = extras.getFloat("lowtemperature");
                String unit = "\u00b0F";
                int temperatureUnitType = WeatherSettings.getTemperatureUnit(getContext());
                if (temperatureUnitType == 2 || temperatureUnitType == 0
                        && !Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
                    curr = TemperatureConverter.toCelsius(curr);
                    high = TemperatureConverter.toCelsius(high);
                    low = TemperatureConverter.toCelsius(low);
                    unit = "\u00b0C";
                } else {
                    unit = "\u00b0F";
                }
                Bundle bundle = new Bundle();
                bundle.putString("cityname", cityname);
                bundle.putInt("type", type);
                bundle.putFloat("curr", curr);
                bundle.putFloat("high", high);
                bundle.putFloat("low", low);
                bundle.putString("unit", unit);
                sendWeatherBundle(bundle);
            }
        }
    }

    static void convertTemperatures(WeatherInfo info) {
        if (info != null) {
            info.setCurrentTemp(TemperatureConverter.toCelsius(info.getCurrentTemp()));
            info.setHighTemp(TemperatureConverter.toCelsius(info.getHighTemp()));
            info.setLowTemp(TemperatureConverter.toCelsius(info.getLowTemp()));
        }
    }

    static boolean isCelsiusLocale(int temperatureUnitType) {
        return temperatureUnitType == 2 || temperatureUnitType == 0
                && !Locale.getDefault().getLanguage().equalsIgnoreCase("en");
    }

    /**
     * 通知所有实现ViewLifecycle的子视图进入resume状态 <br>
     */
    public void onResume() {
        int count = this.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);

            if (view instanceof ViewLifecycle) {
                ((ViewLifecycle) view).onResume();
            }
        }
    }

    public void onPause() {
        refreshWeatherInfo(false);
        int count = this.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);

            if (view instanceof ViewLifecycle) {
                ((ViewLifecycle) view).onPause();
            }
        }
    }

    public void onStop() {
        int count = this.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);

            if (view instanceof ViewLifecycle) {
                ((ViewLifecycle) view).onStop();
            }
        }
    }

    public void onDestroy() {
        ScreenMetrics.dayTypeface = null;
        ScreenMetrics.dateTypeface = null;
        ScreenMetrics.timeTypeface = null;

        BitmapManager.getInstance().recycleAll();
        getContext().unregisterReceiver(weatherReceiver);
        Intent startIntent = new Intent();
        startIntent.setClass(getContext(), WeatherService.class);
        getContext().stopService(startIntent);
        int count = this.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);

            if (view instanceof ViewLifecycle) {
                ((ViewLifecycle) view).onDestroy();
            }
        }
    }

    void sendWeatherBundle(Bundle extras) {
        int count = this.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);

            if (view instanceof ViewLifecycle) {
                ((ViewLifecycle) view).onWeather(extras);
            }
        }
    }

    /**
     * 发送刷新天气信息的广播 <br>
     */
    public void refreshWeatherInfo(boolean isForceRefresh) {
        Intent intent = new Intent("com.evrotia.goscreenlock.theme.gjzark.weatherreflush");
        Bundle extras = new Bundle();
        extras.putBoolean("weather_isforce_reflush", isForceRefresh);
        intent.putExtras(extras);
        getContext().sendBroadcast(intent);
    }
}
