/*
 * Caches one city's weather together with its update, expiry and local times, the current
 * conditions and lists of daily and hourly forecasts, alerts and life indexes. The fields are
 * public and volatile, so a reference written on one thread is seen by others, but the lists are
 * plain ArrayLists with no locking. The static parseTimeMillis turns a zoned time string into
 * milliseconds, shifted by the device's own zone and DST offset.
 */
package com.evrotia.goscreenlock.theme.gjzark.weather.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 天气数据的带时间戳的缓存类
 * 
 */
public final class WeatherData {
    /** 城市 */
    public volatile String cityId;
    public volatile String cityName;
    /** 当前气温 */
    public volatile int currentTemp = -10000;
    /** 数据更新时间 */
    public volatile long updateTime = 0l;
    /** 数据有效期 */
    public volatile long expireTime = 0l;
    /** 天气信息更新时间文本 */
    private String timeStamp;
    private String dateStamp;
    /**本地时间*/
    public volatile long localTime;

    /**当前天气*/
    public volatile CurrentWeather current;
    /**每日预报*/
    public volatile List dailyForecasts;
    /**每小时预报*/
    public volatile List hourlyForecasts;
    /**预警信息*/
    public volatile List alerts;
    /**生活指数*/
    public volatile List lifeIndexes;

    /**
     * 初始化空数据
     * 
     * @param cityId
     * @param cityName
     */
    public WeatherData(String cityId, String cityName) {
        // updateTime starts at 0 while localTime and expireTime start at -10000, replacing the 0
        // that expireTime gets from its field initializer.
        this.cityId = cityId;
        this.cityName = cityName;
        this.updateTime = 0l;
        this.localTime = -10000l;
        this.expireTime = -10000l;
        
        // Each instance gets its own placeholder CurrentWeather and empty lists, so none of these
        // references is null after construction.
        this.current = new CurrentWeather();
        this.dailyForecasts = new ArrayList();
        this.hourlyForecasts = new ArrayList();
        this.alerts = new ArrayList();
        this.lifeIndexes = new ArrayList();
    }

    public final void setDateStamp(String str) {
        this.dateStamp = str;
    }

    public final void setTimeStamp(String str) {
        this.timeStamp = str;
    }
    
    /**
     * 将带时区的时间文本转换为时间戳，并减去本地时区与夏令时的偏移量；解析失败时返回-10000
     * @param localTime
     * @return
     */
    public static long parseTimeMillis(String localTime) {   
    	long timeMillis = -10000;
    	// A new formatter is built on each call, so no formatter is shared between threads; the
    	// text must be year/month/day hour:minute followed by a numeric zone such as +0800.
    	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm Z");         // 设置时间格式  
    	try {  
    		Date date = dateFormat.parse(localTime);                                  // 获取时间
    		Calendar cd = Calendar.getInstance();                                     // 转化成Calendar
    		cd.setTime(date);
    		// The offset is taken for the parsed date in the device's default zone. At UTC+8 without
    		// DST it is 28800000 ms.
    		int offset = cd.get(Calendar.ZONE_OFFSET) + cd.get(Calendar.DST_OFFSET);  // 获取时区和夏令时总偏移量 
    		// The result is the parsed UTC instant minus the offset: at UTC+8, a time that parses
    		// to 04:00 UTC comes back as 20:00 UTC of the previous day.
    		timeMillis = date.getTime() - offset;
    	} catch (ParseException e) {  
    		// Only ParseException is caught here; any other exception from parse reaches the
    		// caller.
    		e.printStackTrace();  
    	}  
    	return timeMillis;
	}

}
