/*
 * Lays out a horizontal row of a MissedCallSmsView, a thin vertical divider and a WeatherView.
 * Both item views get this layout as their first argument and share one centred wrap-content
 * LayoutParams object, while the divider's size and margins are scaled from the screen width.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 带分割线的横向布局
 */

public final class DividedRowLayout extends BasePanelLayout {
    LinearLayout.LayoutParams itemParams;
    private LinearLayout.LayoutParams dividerParams;
    private View divider;

    public DividedRowLayout(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);

        itemParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemParams.gravity = Gravity.CENTER;
        addView(new MissedCallSmsView(this, getContext()), itemParams);

        divider = new View(getContext());
        divider.setBackgroundColor(0x88FFFFFF);
        // The divider is 1 px wide and 230 px high per 720 px of screen width, for example 345 px
        // on a 1080 px wide screen, drawn in semi-transparent white.
        dividerParams = new LinearLayout.LayoutParams(1, 230 * ScreenMetrics.screenWidth / 720);
        dividerParams.gravity = Gravity.CENTER;
        // Margins are 20 px per 720 px of width on each side, or 30 px at 1080 px, and keep the
        // line apart from both items.
        dividerParams.leftMargin = 20 * ScreenMetrics.screenWidth / 720;
        dividerParams.rightMargin = 20 * ScreenMetrics.screenWidth / 720;
        addView(divider, dividerParams);

        addView(new WeatherView(this, getContext()), itemParams);
    }
}
