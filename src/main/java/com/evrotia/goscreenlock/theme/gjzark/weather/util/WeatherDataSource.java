package com.evrotia.goscreenlock.theme.gjzark.weather.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 天气缓存：保存天气服务最近一次取得的天气
 */
public final class WeatherDataSource {
    private final File file;

    public WeatherDataSource(Context context) {
        file = new File(context.getFilesDir(), "weather_info.dat");
    }

    /**
     * @return 最近保存的天气，没有时返回null
     */
    public WeatherInfo loadWeatherInfo() {
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (WeatherInfo) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveWeatherInfo(WeatherInfo info) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(info);
        }
    }
}
