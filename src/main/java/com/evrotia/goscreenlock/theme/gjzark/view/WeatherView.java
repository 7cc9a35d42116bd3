/*
 * Shows a weather title above a row made of an icon with its condition label and the current
 * temperature. It starts with cloudy placeholders and "N/A" text until updateWeather receives a
 * Bundle. That Bundle's "curr", "unit" and "type" set the temperature text, the condition string
 * and the icon. Unknown type codes fall back to cloudy for both the text and the icon.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrotia.goscreenlock.theme.gjzark.R;

final class WeatherView extends BasePanelLayout {
	final DividedRowLayout holder;

	// Display Items
	private TextView titleText = new TextView(getContext());
	private TextView temperatureText;
	private TextView conditionText;
	private ImageView iconView;

	private LinearLayout.LayoutParams iconParams;

	private LinearLayout iconRow;
	private LinearLayout contentRow;

	public WeatherView(DividedRowLayout holder, Context context) {
		super(context);
		this.holder = holder;

		// Weather Title
		titleText.setPadding(0, 0, 0, ScreenMetrics.screenWidth * 20 / 720);
		titleText.setText(R.string.zark_weather);
		titleText.setTypeface(ScreenMetrics.dateTypeface);
		titleText.setTextColor(Color.WHITE);
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.screenWidth * 30 / 720);

		conditionText = new TextView(getContext());
		conditionText.setText(R.string.zark_cloudy);
		conditionText.setTypeface(ScreenMetrics.dateTypeface);
		conditionText.setTextColor(Color.WHITE);
		conditionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.screenWidth * 30 / 720);

		temperatureText = new TextView(getContext());
		temperatureText.setPadding(0, 0, 0, 0);
		temperatureText.setText("N/A");
		temperatureText.setTextColor(Color.WHITE);
		temperatureText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.screenWidth * 50 / 720);

		iconView = new ImageView(getContext());
		iconView.setImageResource(R.drawable.zark_cloudy);

		// The icon is 48 by 46 out of 720, e.g. 72 by 69 pixels on a 1080-pixel-wide screen.
		iconParams = new LinearLayout.LayoutParams(ScreenMetrics.screenWidth * 48 / 720, ScreenMetrics.screenWidth * 46 / 720);
		iconParams.gravity = Gravity.CENTER;

		// iconRow stacks the icon over its label, and contentRow then puts that block to the left
		// of the temperature.
		iconRow = new LinearLayout(getContext());
		iconRow.setOrientation(LinearLayout.VERTICAL);
		iconRow.addView(iconView, iconParams);
		iconRow.addView(conditionText, holder.itemParams);
		iconRow.setPadding(ScreenMetrics.screenWidth * 10 / 720, 0,
				ScreenMetrics.screenWidth * 10 / 720, 0);
		contentRow = new LinearLayout(getContext());
		contentRow.setOrientation(LinearLayout.HORIZONTAL);
		// Both inner children reuse holder.itemParams, the same LayoutParams object the title and
		// content row are added with below.
		contentRow.addView(iconRow, holder.itemParams);
		contentRow.addView(temperatureText, holder.itemParams);

		// 最后在复合布局中加入各个子控件
		this.addView(titleText, holder.itemParams);
		this.addView(contentRow, holder.itemParams);
	}

	@Override
	public final void updateWeather(Bundle content) {
		// A null bundle leaves the current display untouched.
		if (content != null) {
			String unit;
			int curr;
			int type;
			// The float is truncated toward zero, so 23.7 with unit "°C" shows "23°C" and −0.6
			// shows "0°C".
			curr = (int) content.getFloat("curr");
			unit = content.getString("unit");
			if (temperatureText != null) {
				temperatureText.setText(curr + unit);
			}
			type = content.getInt("type");
			if (conditionText != null) {
				int resId;
				// Codes 2 to 8 each have their own label, and everything else reads as cloudy.
				switch (type) {
				case 2:
					resId = R.string.zark_sunny;
					break;
				case 3:
					resId = R.string.zark_cloudy;
					break;
				case 4:
					resId = R.string.zark_overcast;
					break;
				case 7:
					resId = R.string.zark_rainy;
					break;
				case 5:
					resId = R.string.zark_snowy;
					break;
				case 6:
					resId = R.string.zark_fog;
					break;
				case 8:
					resId = R.string.zark_thunder;
					break;
				default:
					resId = R.string.zark_cloudy;
					break;
				}
				conditionText.setText(resId);
			}

			if (iconView != null) {
				int resId;
				// Codes 4 (overcast) and 6 (fog) keep their own labels above but reuse the cloudy
				// drawable here.
				switch (type) {
				case 2:
					resId = R.drawable.zark_sunny;
					break;
				case 3:
					resId = R.drawable.zark_cloudy;
					break;
				case 4:
					resId = R.drawable.zark_cloudy;
					break;
				case 7:
					resId = R.drawable.zark_rain;
					break;
				case 5:
					resId = R.drawable.zark_snow;
					break;
				case 6:
					resId = R.drawable.zark_cloudy;
					break;
				case 8:
					resId = R.drawable.zark_thunder;
					break;
				default:
					resId = R.drawable.zark_cloudy;
					break;
				}
				iconView.setImageResource(resId);
			}

		}
	}

}
