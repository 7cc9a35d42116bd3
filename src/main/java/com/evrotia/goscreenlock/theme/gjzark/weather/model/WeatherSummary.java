/*
 * Holds a short summary of the current weather, mixing text and numbers set through setters. The
 * constructor sets placeholders: "--" for most text, -10000 for high, low, pressure and windGust,
 * and 1 for level and visibility. wind, statusText and observeTime are left null.
 */
package com.evrotia.goscreenlock.theme.gjzark.weather.model;

/**
 * 当前天气摘要
 *
 */
public final class WeatherSummary {
	/** 天气状态码*/
	private String condition;
	/** 天气状态字串*/
	private String description;
	/** 天气图标索引*/
	private String icon;
	/** 天气图标颜色*/
	private String iconColor;
	private int level;
	/** 今天最高气温*/
	private float high;
	/** 今天最低气温*/
	private float low;
	/** 感觉温度*/
	private String feelsLike;
	/** 风力等级及风向*/
	private String wind;
	/** 气压*/
	private int pressure;
	/** 能见度*/
	private int visibility;
	/** 天气详细状态描述*/
	private String statusText;
	/** 阵风风速*/ 
	private float windGust;
	/** 时间文本*/
	private String observeTime;
	public WeatherSummary() {
		super();
		this.condition = "--";
		this.description = "--";
		this.icon = "--";
		this.level = 1;
		this.high = -10000;
		this.low = -10000;
		this.feelsLike = "--";
		this.visibility = 1;
		this.iconColor = "--";
		this.windGust = -10000;
		this.pressure = -10000;
	}
	public final void setDescription(String description) {
		this.description = description;
	}
	public final String getDescription() {
		return description;
	}
	public final void setIcon(String icon) {
		this.icon = icon;
	}
	/**
	 * Returns -10000.0f until setHigh is called; getLow behaves the same.
	 */
	public final float getHigh() {
		return high;
	}
	public final void setHigh(float high) {
		this.high = high;
	}
	public final void setLow(float low) {
		this.low = low;
	}
	public final float getLow() {
		return low;
	}
	public final void setFeelsLike(String feelsLike) {
		this.feelsLike = feelsLike;
	}
	public final void setWind(String wind) {
		this.wind = wind;
	}
	public final void setPressure(int pressure) {
		this.pressure = pressure;
	}
	/**
	 * Returns -10000 until setPressure is called.
	 */
	public final int getPressure() {
		return pressure;
	}
	public final void setVisibility(int visibility) {
		this.visibility = visibility;
	}
	public final void setStatusText(String statusText) {
		this.statusText = statusText;
	}
	public final void setWindGust(float windGust) {
		this.windGust = windGust;
	}
	public final void setObserveTime(String observeTime) {
		this.observeTime = observeTime;
	}
	/**
	 * Returns 1 until setLevel is called, the same as a level that was set to 1.
	 */
	public final int getLevel() {
		return level;
	}
	public final void setLevel(int level) {
		this.level = level;
	}

}
