/*
 * Holds a city's code, name and province, plus a raw item list that getItems creates on its first
 * call, so it never returns null.
 */
package com.evrotia.goscreenlock.theme.gjzark.weather.model;

import java.util.ArrayList;

/**
 * 城市信息
 */

public final class CityInfo{
	private String province;
	private String name;
	private int code;
	private ArrayList items;
	/**构造
	 * @param province 省份信息
	 * @param code 城市编号
	 * @param name 城市
	 */
	public CityInfo(int code, String name, String province) {
		super();
		this.code = code;
		this.name = name;
		this.province = province;
	}
	
	public final int getCode() {
		return code;
	}
	public final String getName() {
		return name;
	}

	public final String getProvince() {
		return province;
	}
	
	/**
	 * The same list instance is returned on every later call, so callers fill it in place.
	 */
	public final ArrayList getItems() {
		if(items == null) {
			items = new ArrayList();
		}
		return items;
	}
}
