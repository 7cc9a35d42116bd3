package com.evrotia.goscreenlock.theme.gjzark.weather.util;

/**
 * 温度换算
 */
public final class TemperatureConverter {
    private TemperatureConverter() {
    }

    /**
     * 华氏度转摄氏度
     */
    public static float toCelsius(float fahrenheit) {
        return (fahrenheit - 32) * 5 / 9;
    }
}
