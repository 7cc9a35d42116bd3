/*
 * Holds one day of forecast as text: the date, day and night weather, high and low temperature,
 * wind and an extra note. Every value is a String, so numbers arrive already formatted and nothing
 * here parses them.
 */
package com.evrotia.goscreenlock.theme.gjzark.weather.model;

public final class DailyForecast {
	/** 日期 */
	private String date;
	/** 白天天气 */
	private String dayWeather;
	/** 晚上天气 */
	private String nightWeather;
	/** 白天气温 */
	private String highTemp;
	/** 晚上气温 */
	private String lowTemp;
	/** 风力*/
	private String wind;
	/** 附加文字*/
	private String extra;
	
    /**
     * The parameter order is date, dayWeather, highTemp, nightWeather, lowTemp, wind, which
     * differs from the field order; extra is left null.
     */
    public DailyForecast(String date, String dayWeather, String highTemp,
            String nightWeather, String lowTemp, String wind) {
        super();
        this.date = date;
        this.dayWeather = dayWeather;
        this.highTemp = highTemp;
        this.nightWeather = nightWeather;
        this.lowTemp = lowTemp;
        this.wind = wind;
    }

    /**
     * Leaves every field null until the setters run; wind can only be given through the other
     * constructor.
     */
    public DailyForecast() {
    }

    public final String getDate() {
        return date;
    }
    
    public final void setDate(String date) {
        this.date = date;
    }
    
    public final String getDayWeather() {
        return dayWeather;
    }
    
    public final void setDayWeather(String dayWeather) {
        this.dayWeather = dayWeather;
    }
    
    public final String getNightWeather() {
        return nightWeather;
    }
    
    public final void setNightWeather(String nightWeather) {
        this.nightWeather = nightWeather;
    }
    
    public final String getHighTemp() {
        return highTemp;
    }
    
    public final void setHighTemp(String highTemp) {
        this.highTemp = highTemp;
    }
    
    public final String getLowTemp() {
        return lowTemp;
    }
    
    public final void setLowTemp(String lowTemp) {
        this.lowTemp = lowTemp;
    }
    
    public final String getWind() {
        return wind;
    }
    
    public final void setExtra(String extra) {
        this.extra = extra;
    }

}
