package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * <br>
 * 功能简述: 纵向线性布局基类（子类可改为横向），把生命周期调用传给实现ViewLifecycle的子视图 <br>
 * refresh收到宿主的监听数据（未接电话、未读短信），updateWeather收到天气数据
 */
public class BasePanelLayout extends LinearLayout implements LifecycleGroup {

    public BasePanelLayout(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void refresh(Bundle data) {
        LifecycleGroup.super.onMonitor(data);
    }

    public void updateWeather(Bundle content) {
        LifecycleGroup.super.onWeather(content);
    }

    @Override
    public void onMonitor(Bundle data) {
        refresh(data);
    }

    @Override
    public void onWeather(Bundle weather) {
        updateWeather(weather);
    }
}
