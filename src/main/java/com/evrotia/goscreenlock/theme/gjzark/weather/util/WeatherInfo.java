package com.evrotia.goscreenlock.theme.gjzark.weather.util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 一个城市的天气，温度为华氏度；预报也是WeatherInfo。天气类型：2晴 3多云 4阴 5雪 6雾 7雨 8雷
 */
public final class WeatherInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String cityId;
    private final String cityName;
    private int weatherType;
    private float currentTemp;
    private float highTemp;
    private float lowTemp;
    private final ArrayList<WeatherInfo> forecasts = new ArrayList<WeatherInfo>();

    public WeatherInfo(String cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getWeatherType() {
        return weatherType;
    }

    public void setWeatherType(int weatherType) {
        this.weatherType = weatherType;
    }

    public float getCurrentTemp() {
        return currentTemp;
    }

    public void setCurrentTemp(float currentTemp) {
        this.currentTemp = currentTemp;
    }

    public float getHighTemp() {
        return highTemp;
    }

    public void setHighTemp(float highTemp) {
        this.highTemp = highTemp;
    }

    public float getLowTemp() {
        return lowTemp;
    }

    public void setLowTemp(float lowTemp) {
        this.lowTemp = lowTemp;
    }

    public ArrayList<WeatherInfo> getForecasts() {
        return forecasts;
    }
}
