package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.os.Bundle;

/**
 * <br>
 * 功能简述: 锁屏内容基类，把RootView的生命周期调用转为内容回调 <br>
 * onCreate加入引导图标，onResume显示内容，onPause暂停，onDestroy释放；宿主的监听数据交给
 * onMonitorContent，天气数据交给onWeatherContent。基类的回调都传给子视图。
 */
public abstract class LockScreenContent extends BaseFrameLayout {

    public LockScreenContent(Context context) {
        super(context);
    }

    /**
     * 刷新第一页的时钟
     */
    public abstract void resumeFirstPage();

    /**
     * 加入引导图标
     */
    public abstract void addHintView();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addHintView();
    }

    @Override
    public final void onResume() {
        onShowContent();
    }

    public void onShowContent() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        onPauseContent();
    }

    public void onPauseContent() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        onDestroyContent();
    }

    public void onDestroyContent() {
        super.onDestroy();
    }

    @Override
    public final void onMonitor(Bundle data) {
        onMonitorContent(data);
    }

    public void onMonitorContent(Bundle data) {
        super.onMonitor(data);
    }

    @Override
    public final void onWeather(Bundle weather) {
        onWeatherContent(weather);
    }

    public void onWeatherContent(Bundle weather) {
        super.onWeather(weather);
    }
}
