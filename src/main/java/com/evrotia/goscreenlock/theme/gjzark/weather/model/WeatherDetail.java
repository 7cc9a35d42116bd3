/*
 * Holds extra readings for a place, such as sun and moon times, UV, air quality, wind speed,
 * pressure and cloud cover, each set through its own setter. There is no constructor, so unlike
 * the other weather models it has no placeholder values: ints start at 0 and strings at null until
 * set.
 */
package com.evrotia.goscreenlock.theme.gjzark.weather.model;

public final class WeatherDetail {
	/** 日出时间文本*/
    private String sunrise;
	/** 日落时间文本*/
    private String sunset;
	/** 月出时间文本*/
    private String moonrise;
	/** 月落时间文本*/
    private String moonset;
	/** 紫外线*/
    private String uvIndex;
	/** AQI数字*/
    private int aqi;
	/** PM2.5*/
    private String pm25;
	/** 空气质量文本*/
    private String airQuality;
    /** 风速*/
    private int windSpeed;
    /** 气压*/
    private String pressure;
    /** 云量*/
    private int cloudCover;
	public final void setSunrise(String sunrise) {
		this.sunrise = sunrise;
	}
	public final void setSunset(String sunset) {
		this.sunset = sunset;
	}
	public final void setMoonrise(String moonrise) {
		this.moonrise = moonrise;
	}
	public final void setMoonset(String moonset) {
		this.moonset = moonset;
	}
	public final void setUvIndex(String uvIndex) {
		this.uvIndex = uvIndex;
	}
	/**
	 * aqi is stored as a number, while pm25, airQuality, uvIndex and pressure are kept as text.
	 */
	public final void setAqi(int aqi) {
		this.aqi = aqi;
	}
	public final void setPm25(String pm25) {
		this.pm25 = pm25;
	}
	public final void setAirQuality(String airQuality) {
		this.airQuality = airQuality;
	}
	public final void setWindSpeed(int windSpeed) {
		this.windSpeed = windSpeed;
	}
	public final void setPressure(String pressure) {
		this.pressure = pressure;
	}
	public final void setCloudCover(int cloudCover) {
		this.cloudCover = cloudCover;
	}
}
