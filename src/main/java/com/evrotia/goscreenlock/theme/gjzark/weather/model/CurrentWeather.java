/*
 * Holds the current weather for one place as plain fields set one by one. The constructor fills
 * every field with a placeholder so that unset values can be recognised: -10000 for numbers and
 * "--" for text, except dayNight and iconIndex, which start at 1. Readers of aqi, dewPoint,
 * pressure, feelsLike and dayNight should check for -10000 before showing a value. The public
 * texts field stays null until something assigns it.
 */
package com.evrotia.goscreenlock.theme.gjzark.weather.model;

/**
 * 当前天气
 */
public final class CurrentWeather {
    private String description;
    private int dayNight;				//白天晚上
    private float feelsLike;			//体感温度
    
    /**
     * Public and not set by the constructor, so it is null until a caller assigns it.
     */
    public WeatherTexts texts;
    
    private int windDeg;				//风向
    private float dewPoint;				//露点
    private float pressure;				//气压
    private float visibility;			//能见度
    private float humidity;				//湿度
    private float windGust;				//阵风风速
    private float cloudCover;			//云量
    
    private String sunrise;				//日出时间
    private String sunset;				//日落时间
    
    private int aqi;					//空气质量
    private float precipitation; 		//降水量
    private String alertText;			//警告
    private String moonPhase;			//月相
    
    /**天气图标Id*/
    private int iconIndex;
    
    /**最高温度*/
    private float tempHigh;
    /**最低温度*/
    private float tempLow;
    
    /**风力等级*/
    private int windLevel;
    
    /**紫外线指数*/
    private int uvIndex;
    /**花粉指数*/
    private int pollenIndex;			//花粉指数
    /**月龄*/
    private int moonAge;
    /**白昼分钟*/
    private int daylightMinutes;
    
    /**降雨概率*/
    private int rainChance;

    /**
     * Float fields take -10000 as -10000.0f, so a float comparison against -10000 still matches
     * exactly.
     */
    public CurrentWeather() {
		super();
		this.description = "--";
		// Starts at 1 rather than the sentinel, so an unset value looks the same as a real 1 to
		// callers of getDayNight.
		this.dayNight = 1;
		this.feelsLike = -10000;
		this.windDeg = -10000;
		this.dewPoint = -10000;
		this.pressure = -10000;
		this.visibility = -10000;
		this.humidity = -10000;
		this.windGust = -10000;
		this.cloudCover = -10000;
		this.sunrise = "--";
		this.sunset = "--";
		this.aqi = -10000;
		this.precipitation = -10000;
		this.alertText = "--";
		this.moonPhase = "--";
		// Also starts at 1 rather than -10000, so it cannot be told apart from a value set to 1.
		this.iconIndex = 1;
		this.tempHigh = -10000;
		this.tempLow = -10000;
		this.windLevel = -10000;
		this.uvIndex = -10000;
		this.pollenIndex = -10000;
		this.moonAge = -10000;
		this.daylightMinutes = -10000;
		this.rainChance = -10000;
	}

	public final void setUvIndex(int uvIndex) {
		this.uvIndex = uvIndex;
	}

	public final void setPollenIndex(int pollenIndex) {
		this.pollenIndex = pollenIndex;
	}

	public final void setMoonAge(int moonAge) {
		this.moonAge = moonAge;
	}

	public final void setDaylightMinutes(int daylightMinutes) {
		this.daylightMinutes = daylightMinutes;
	}

	public final void setRainChance(int rainChance) {
		this.rainChance = rainChance;
	}

	public final void setTempHigh(float tempHigh) {
		this.tempHigh = tempHigh;
	}

	public final void setIconIndex(int iconIndex) {
		this.iconIndex = iconIndex;
	}

	public final void setPrecipitation(float precipitation) {
		this.precipitation = precipitation;
	}

	public final void setVisibility(float visibility) {
		this.visibility = visibility;
	}

	public final void setHumidity(float humidity) {
		this.humidity = humidity;
	}

	public final void setWindGust(float windGust) {
		this.windGust = windGust;
	}

	public final void setCloudCover(float cloudCover) {
		this.cloudCover = cloudCover;
	}

	public final void setSunrise(String sunrise) {
		this.sunrise = sunrise;
	}

	public final void setSunset(String sunset) {
		this.sunset = sunset;
	}

	public final void setAqi(int aqi) {
		this.aqi = aqi;
	}

	/**
	 * Returns -10000 until setAqi is called.
	 */
	public final int getAqi() {
		return aqi;
	}

	public final void setAlertText(String alertText) {
		this.alertText = alertText;
	}



	public final void setDewPoint(float dewPoint) {
		this.dewPoint = dewPoint;
	}

	/**
	 * Returns -10000.0f until setDewPoint is called; getPressure behaves the same.
	 */
	public final float getDewPoint() {
		return dewPoint;
	}

	public final void setPressure(float pressure) {
		this.pressure = pressure;
	}

	public final float getPressure() {
		return pressure;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final int getDayNight() {
		return dayNight;
	}

	public final void setDayNight(int dayNight) {
		this.dayNight = dayNight;
	}

	/**
	 * Returns -10000.0f until setFeelsLike is called.
	 */
	public final float getFeelsLike() {
		return feelsLike;
	}

	public final void setFeelsLike(float feelsLike) {
		this.feelsLike = feelsLike;
	}

	public final void setWindDeg(int windDeg) {
		this.windDeg = windDeg;
	}

	public final void setTempLow(float tempLow) {
		this.tempLow = tempLow;
	}

	public final void setWindLevel(int windLevel) {
		this.windLevel = windLevel;
	}


}
