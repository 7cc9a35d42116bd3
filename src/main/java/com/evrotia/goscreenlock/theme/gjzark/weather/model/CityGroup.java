/*
 * Holds one city entry: a numeric code, a name, a region, a selected flag and two lists that
 * callers fill. The lists are raw ArrayLists created on first access, so callers add to the
 * returned list directly and never get null.
 */
package com.evrotia.goscreenlock.theme.gjzark.weather.model;

import java.util.ArrayList;

/**
 * 城市列表条目
 */

public final class CityGroup {
    /**城市名称*/
    private String name;
    /**城市坐标码*/
    private int code;
    /**城市所在省、直辖市*/
    private String region;
    /**城市天气预报列表*/
    private ArrayList dailyItems;
    /**城市每小时天气预报列表*/
    private ArrayList hourlyItems;
    
    /**
     * A plain flag toggled by setSelected; nothing in this class reacts to it.
     */
    private boolean selected;

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Arguments come in code, name, region order.
     */
    public CityGroup(int code, String name, String region) {
        super();
        this.code = code;
        this.name = name;
        this.region = region;
    }
    
    public final int getCode() {
        return code;
    }

    public final String getRegion() {
        return region;
    }
    
    /**
     * Creates the list on first call; later calls return the same instance.
     */
    public final ArrayList getDailyItems() {
        if(dailyItems == null) {
            dailyItems = new ArrayList();
        }
        return dailyItems;
    }
    
    /**
     * @return 每小时气象列表
     */
    public final ArrayList getHourlyItems() {
        if (hourlyItems == null) {
            hourlyItems = new ArrayList();
        }
        return hourlyItems;
    }

}
