/*
 * Turns the weather broadcast into the Bundle that RootView.sendWeatherBundle receives, converting
 * temperatures to Celsius when the unit setting or locale calls for it. The extras supply starting
 * values, but a WeatherInfo under "content" with a forecast list overrides city, type and all
 * three temperatures. Nothing is forwarded unless "issucced" is true.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evrotia.goscreenlock.theme.gjzark.weather.util.TemperatureConverter;
import com.evrotia.goscreenlock.theme.gjzark.weather.util.WeatherInfo;
import com.evrotia.goscreenlock.theme.gjzark.weather.util.WeatherSettings;

import java.util.ArrayList;
import java.util.Locale;

// 天气信息广播Receiver
final class WeatherReceiver extends BroadcastReceiver {

	final RootView rootView;

	WeatherReceiver(RootView rootView) {
		this.rootView = rootView;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.evrotia.goscreenlock.theme.gjzark.weatherdfilter".equals(intent.getAction())) {
			boolean isSuc = intent.getExtras().getBoolean("issucced");
			String msg = intent.getExtras().getString("msg");
			String cityname = intent.getExtras().getString("cityname");
			int type = intent.getExtras().getInt("type");
			float curtemperature = intent.getExtras().getFloat("curr");
			float hightemperature = intent.getExtras().getFloat("high");
			float lowtemperature = intent.getExtras().getFloat("low");
			int temperatureUnit = WeatherSettings.getTemperatureUnit(rootView.getContext());
			String unit = "°F";
			// 设置为2，或设置为0且语言不是英文时，显示摄氏度
			if (temperatureUnit == 2 || (temperatureUnit == 0 && !Locale.getDefault().getLanguage().equalsIgnoreCase("en"))) {
				curtemperature = TemperatureConverter.toCelsius(curtemperature);
				hightemperature = TemperatureConverter.toCelsius(hightemperature);
				lowtemperature = TemperatureConverter.toCelsius(lowtemperature);
				unit = "°C";
			}

			WeatherInfo info = (WeatherInfo) intent.getExtras().getSerializable("content");
			if (info != null && info.getForecasts() != null) {
				// The WeatherInfo and each of its forecasts are converted in place. The values
				// read from it below then replace the extras-based ones converted above, while the
				// unit string keeps the earlier choice.
				if (RootView.isCelsiusLocale(temperatureUnit)) {
					RootView.convertTemperatures(info);
					ArrayList<WeatherInfo> children = info.getForecasts();
					for (WeatherInfo child : children) {
						RootView.convertTemperatures(child);
					}
				}
				cityname = info.getCityName();
				type = info.getWeatherType();
				curtemperature = info.getCurrentTemp();
				hightemperature = info.getHighTemp();
				lowtemperature = info.getLowTemp();
			}

			Bundle weather = new Bundle();
			// info is attached even when it is null or has no forecasts, next to the flattened
			// fields.
			weather.putSerializable("content", info);
			weather.putBoolean("issucced", isSuc);
			weather.putString("msg", msg);
			weather.putString("cityname", cityname);
			weather.putInt("type", type);
			weather.putFloat("curr", curtemperature);
			weather.putFloat("high", hightemperature);
			weather.putFloat("low", lowtemperature);
			weather.putString("unit", unit);
			if (isSuc) {
				rootView.sendWeatherBundle(weather);
			}

		}

	}
}
