package com.evrotia.goscreenlock.theme.gjzark.weather.util;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * <br>
 * 功能简述: 主题自己的天气服务 <br>
 * 收到刷新广播后在后台线程从天气服务器取当前城市的天气，保存到缓存，再发送天气广播
 */
public class WeatherService extends Service {
    private BroadcastReceiver refreshReceiver;
    private Handler handler;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                new Thread(() -> fetchWeather()).start();
            }
        };
        registerReceiver(refreshReceiver,
                new IntentFilter("com.evrotia.goscreenlock.theme.gjzark.weatherreflush"));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    private void fetchWeather() {
        final Intent result = new Intent("com.evrotia.goscreenlock.theme.gjzark.weatherdfilter");
        try {
            WeatherInfo info = download(WeatherSettings.getCurrentCity(this).getCityId());
            new WeatherDataSource(this).saveWeatherInfo(info);
            result.putExtra("issucced", true);
            result.putExtra("msg", "");
            result.putExtra("cityname", info.getCityName());
            result.putExtra("type", info.getWeatherType());
            result.putExtra("curr", info.getCurrentTemp());
            result.putExtra("high", info.getHighTemp());
            result.putExtra("low", info.getLowTemp());
            result.putExtra("content", info);
        } catch (Exception e) {
            result.putExtra("issucced", false);
            result.putExtra("msg", String.valueOf(e.getMessage()));
        }
        handler.post(() -> sendBroadcast(result));
    }

    /**
     * 请求 服务器地址/weather?city=城市ID，返回的JSON含城市、类型、华氏温度和预报
     */
    private WeatherInfo download(String cityId) throws Exception {
        URL url = new URL(WeatherSettings.getServerUrl(this) + "/weather?city="
                + URLEncoder.encode(cityId, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + ": " + read(connection.getErrorStream()));
            }
            JSONObject json = new JSONObject(read(connection.getInputStream()));
            WeatherInfo info = parse(json, json.getString("cityId"), json.getString("cityName"));
            JSONArray forecasts = json.optJSONArray("forecasts");
            for (int i = 0; forecasts != null && i < forecasts.length(); i++) {
                info.getForecasts().add(parse(forecasts.getJSONObject(i), info.getCityId(), info.getCityName()));
            }
            return info;
        } finally {
            connection.disconnect();
        }
    }

    private static WeatherInfo parse(JSONObject json, String cityId, String cityName) throws Exception {
        WeatherInfo info = new WeatherInfo(cityId, cityName);
        info.setWeatherType(json.getInt("type"));
        info.setCurrentTemp((float) json.optDouble("curr"));
        info.setHighTemp((float) json.getDouble("high"));
        info.setLowTemp((float) json.getDouble("low"));
        return info;
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0;) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
