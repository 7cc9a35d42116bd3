/*
 * Holds display strings for the weather: day and night labels, a summary, a daily tip and
 * descriptions of wind, humidity, UV and sun times. With no constructor, every field stays null
 * until its setter runs.
 */
package com.evrotia.goscreenlock.theme.gjzark.weather.model;

public final class WeatherTexts {
    private String dayLabel;
    private String nightLabel;
    private String summary;      // 天气概述
    private String tip;          // 今日提醒
    private String windText;     // 风描述
    private String humidityText; // 湿度描述
    private String uvText;       // 紫外线描述
    private String sunText;      // 日出日落描述
    
	public final void setDayLabel(String dayLabel) {
		this.dayLabel = dayLabel;
	}
	public final void setNightLabel(String nightLabel) {
		this.nightLabel = nightLabel;
	}
	public final void setSummary(String summary) {
		this.summary = summary;
	}
	public final void setTip(String tip) {
		this.tip = tip;
	}
	public final void setWindText(String windText) {
		this.windText = windText;
	}
	public final void setHumidityText(String humidityText) {
		this.humidityText = humidityText;
	}
	public final void setUvText(String uvText) {
		this.uvText = uvText;
	}
	public final void setSunText(String sunText) {
		this.sunText = sunText;
	}
    
}
