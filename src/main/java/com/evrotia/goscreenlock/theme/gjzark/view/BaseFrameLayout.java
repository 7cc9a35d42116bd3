package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * <br>
 * 功能简述: 帧布局基类，构造时调用initViews，并把生命周期调用传给实现ViewLifecycle的子视图 <br>
 */
public abstract class BaseFrameLayout extends FrameLayout implements ViewLifecycle {

    public BaseFrameLayout(Context context) {
        super(context);
        initViews();
    }

    /**
     * 创建子视图，由构造函数调用，此时子类的字段尚未初始化
     */
    protected abstract void initViews();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        ChildLifecycle.dispatch(this, child -> child.onCreate(savedInstanceState));
    }

    @Override
    public void onResume() {
        ChildLifecycle.dispatch(this, ViewLifecycle::onResume);
    }

    @Override
    public void onPause() {
        ChildLifecycle.dispatch(this, ViewLifecycle::onPause);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        ChildLifecycle.dispatch(this, child -> child.onSaveInstanceState(outState));
    }

    @Override
    public void onStop() {
        ChildLifecycle.dispatch(this, ViewLifecycle::onStop);
    }

    @Override
    public void onDestroy() {
        ChildLifecycle.dispatch(this, ViewLifecycle::onDestroy);
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        ChildLifecycle.dispatch(this, child -> child.onRestoreInstanceState(savedInstanceState));
    }
}
