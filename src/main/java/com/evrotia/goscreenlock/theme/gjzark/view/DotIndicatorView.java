/*
 * Draws two same-size dots side by side and highlights one of them. setActiveDot stores which one
 * and invalidates so that onDraw repaints: state 0 paints the left dot opaque white and the right
 * one faint, and any other value swaps them.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * 圆点指示view，两个点，无字体
 */

public final class DotIndicatorView extends View {

    private Paint paint;
    private float dotRadius;
    private int state = 0; // 状态变量，0:cursor在left，1:cursor在right

    public DotIndicatorView(Context context) {
        super(context);
        // Computed in integer arithmetic before widening to float: 720 px gives 5, and 1080 px
        // gives 7 rather than 7.5.
        dotRadius = ScreenMetrics.screenWidth * 5 / 720;
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        canvas.save();
        paint.setColor(state == 0 ? 0xFFFFFFFF : 0x33FFFFFF);
        canvas.drawCircle(dotRadius, dotRadius, dotRadius, paint);
        paint.setColor(state == 0 ? 0x33FFFFFF : 0xFFFFFFFF);
        // Centres sit at r and 5r, so the left dot spans 0 to 2r and the right one 4r to 6r,
        // leaving a gap of 2r.
        canvas.drawCircle(5 * dotRadius, dotRadius, dotRadius, paint);
        canvas.restore();
    }

    public final void setActiveDot(int which) {
        this.state = which;
        invalidate();
    }

}
