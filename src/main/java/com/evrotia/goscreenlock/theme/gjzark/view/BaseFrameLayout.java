package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * <br>
 * 功能简述: 帧布局基类，构造时调用initViews，并把生命周期调用传给实现ViewLifecycle的子视图 <br>
 */
public abstract class BaseFrameLayout extends FrameLayout implements LifecycleGroup {

    public BaseFrameLayout(Context context) {
        super(context);
        initViews();
    }

    /**
     * 创建子视图，由构造函数调用，此时子类的字段尚未初始化
     */
    protected abstract void initViews();
}
