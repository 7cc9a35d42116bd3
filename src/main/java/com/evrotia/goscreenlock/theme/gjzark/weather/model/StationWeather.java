/*
 * Holds one weather station's reading as plain fields, each set through its own setter.
 */
package com.evrotia.goscreenlock.theme.gjzark.weather.model;

/**
 * 监测站天气数据
 */
public final class StationWeather {
    /** 气压 */
    private int pressure;
    /** 紫外线指数 */
    private int uvLevel;
    /** 风速 */
    private float windSpeed;
    /** 风的方向 */
    private String windDirection;
    /** 温度差值 */
    private float tempOffset;
    /** 湿度 */
    private int humidity;
    /** 天气图标索引 */
    private String icon;
    /** 降水概率 */
    private int rainChance;
    /** 风力等级 */
    private int windLevel;
    /** 天气状态码 */
    private String weatherCode;
    /** 监测站 */
    private String stationName;
    /**
     * Unset numbers start at -10000 and unset text at "--", but windLevel and uvLevel start at 1,
     * so a 1 there may be a default rather than a reading.
     */
    public StationWeather() {
        super();
        this.rainChance = -10000;
        this.icon = "--";
        this.tempOffset = -10000;
        this.humidity = -10000;
        this.windDirection = "--";
        this.windLevel = 1;
        this.weatherCode = "--";
        this.windSpeed = -10000;
        this.uvLevel = 1;
        this.pressure = -10000;
        this.stationName = "--";
    }
    public final void setPressure(int pressure) {
        this.pressure = pressure;
    }
    public final void setUvLevel(int uvLevel) {
        this.uvLevel = uvLevel;
    }
    public final void setWindSpeed(float windSpeed) {
        this.windSpeed = windSpeed;
    }
    public final void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }
    public final void setTempOffset(float tempOffset) {
        this.tempOffset = tempOffset;
    }
    public final void setHumidity(int humidity) {
        this.humidity = humidity;
    }
    public final void setIcon(String icon) {
        this.icon = icon;
    }
    public final void setRainChance(int rainChance) {
        this.rainChance = rainChance;
    }
    public final void setWindLevel(int windLevel) {
        this.windLevel = windLevel;
    }
	
    public final void setStationName(String stationName) {
        this.stationName = stationName;
    }

}
