package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * <br>
 * 功能简述: 内容布局容器 <br>
 */
public final class ContentFrame extends BaseFrameLayout
{
    private LinearLayout contentLayout;
    FrameLayout.LayoutParams layoutParams;
    Intent intent;

    /**
     * 构造函数 <br>
     * 
     * @param context
     */
    public ContentFrame(Context context)
    {
        super(context);

        CalculatorFinder loader = new CalculatorFinder(this);
        new Thread(loader).start();
    }

    @Override
    protected final void initViews()
    {
        layoutParams = new FrameLayout.LayoutParams(500 * ScreenMetrics.screenWidth / 720, 86 * ScreenMetrics.screenWidth / 720);

        contentLayout = new AppShortcutRow(this, getContext());

        addView(contentLayout, layoutParams);
    }
}
