package com.evrotia.goscreenlock.theme.gjzark.view;

import android.os.Bundle;

/**
 * 界面生命周期接口
 *
 */
public interface ViewLifecycle {

    /**
     * Lifecycle callbacks, named after the Activity ones, that implementing views receive.
     */
    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onPause();
    
    /**
     * @param outState 存储View状态信息的 Bundle 对象
     */
    void onSaveInstanceState(Bundle outState);

    void onStop();

    void onDestroy();

	/**
	 * Receives the Bundle filled in onSaveInstanceState.
	 */
	void onRestoreInstanceState(Bundle savedInstanceState);

}
