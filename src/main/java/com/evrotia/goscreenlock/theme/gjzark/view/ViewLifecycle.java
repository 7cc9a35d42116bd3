package com.evrotia.goscreenlock.theme.gjzark.view;

import android.os.Bundle;

/**
 * 界面生命周期接口
 *
 */
public interface ViewLifecycle {

    /**
     * Lifecycle callbacks, named after the Activity ones, that implementing views receive. onMonitor
     * and onWeather carry the host's data and the weather.
     */
    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onPause();
    
    /**
     * @param data 宿主的监听数据（未接电话、未读短信）
     */
    void onMonitor(Bundle data);

    void onStop();

    void onDestroy();

	/**
	 * Receives the weather Bundle.
	 */
	void onWeather(Bundle weather);

}
