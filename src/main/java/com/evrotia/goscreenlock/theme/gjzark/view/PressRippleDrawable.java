/*
 * Draws a white circle that grows from the centre while pressed and fades out after release. Each
 * draw reads the current state for state_pressed and, together with the pressed flag and
 * pressStartTime, picks one of four phases: press just began, growing, just released, or fading.
 * Motion continues because any phase still changing calls invalidateSelf, so the host repaints
 * until it settles. isStateful and onStateChange make state changes reach draw.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 *  点击水波纹效果
 */

public final class PressRippleDrawable extends Drawable {
	
	/**
	 * Factor 2 gives the curve 1 - (1 - t)^4, so most of the growth happens early.
	 */
	private static final Interpolator interpolator = new DecelerateInterpolator(2);   
   
    private boolean pressed = false;
    /**
     * The full circle's diameter is 95% of the longer side of the bounds.
     */
    private float scale = 0.95f;
    private Paint paint;
    private float currentRadius;
    private int alphaValue;
    private long pressStartTime;
    
    public PressRippleDrawable() {
        super();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int state = 0;
        // Any state array that contains state_pressed counts as pressed; an empty array means
        // released.
        int stateCount = getState().length;
        for (int i = 0; i < stateCount; i++) {
            if (getState()[i] == android.R.attr.state_pressed) {
                state = 1;
                break;
            }
        }
        // 根据状态画效果，只考虑点击效果，按住和放开两种状态
        int maxDiameter = Math.max((int) ((bounds.right - bounds.left) * scale),
        				(int) ((bounds.bottom - bounds.top) * scale));
        float centerX = (bounds.right - bounds.left) / 2.0f;
        float centerY = (bounds.bottom - bounds.top) / 2.0f;
        // Press start: this only records the time and asks for another frame, so nothing is drawn
        // on this frame.
        if (!pressed && state == 1) {
            pressStartTime = System.currentTimeMillis();
            pressed = true;
            invalidateSelf();
        } else if (pressed && state == 1) {
            long duration = System.currentTimeMillis() - pressStartTime; 
            // Past 200 ms the circle is held at full size and alpha 150; zeroing pressStartTime
            // keeps later frames in this branch while the press lasts, and no further redraw is
            // requested.
            if (duration > 200) {
            	pressStartTime = 0;
            	currentRadius = maxDiameter / 2;
            	alphaValue = 150;
            	paint.setAlpha(alphaValue);
            	canvas.drawCircle(centerX, centerY, currentRadius, paint);
            }else{
            	// Example: at 100 ms t is 0.5 and the curve gives 0.9375, so alpha is 140 and the
            	// radius is 0.9375 of half the diameter.
            	float percent = interpolator.getInterpolation(1.0f * duration / 200);
            	alphaValue = (int)(percent * 150);
            	currentRadius = percent * (maxDiameter / 2);
            	paint.setAlpha( alphaValue);
            	canvas.drawCircle(centerX, centerY, currentRadius, paint);
           	 	invalidateSelf();
            }
        } else {
            // Release frame: restarts the clock at release and redraws the last circle, so the
            // fade starts from it.
            if (pressed) {
                pressed = false;
                pressStartTime = System.currentTimeMillis();
                paint.setAlpha(alphaValue);
                canvas.drawCircle(centerX, centerY, currentRadius, paint);
                invalidateSelf();
            } else {
                long duration = System.currentTimeMillis() - pressStartTime; 
                // After 400 ms the ripple is done and its state resets. A drawable never pressed
                // also lands here, since a pressStartTime of 0 makes the duration huge.
                if (duration > 400) {
                	currentRadius = 0;
                	alphaValue = 0;
                	pressStartTime = 0;
                }else{
                	// percent falls from 1 to 0 over 400 ms; alpha fades with it while the radius
                	// moves from currentRadius toward the full half diameter. Example: half 100,
                	// currentRadius 60, at 100 ms percent is 0.75 and the radius is 70.
                	float percent = 1.0f * (400 - duration) / 400;
                	paint.setAlpha((int)(alphaValue * percent));
                	canvas.drawCircle(centerX, centerY, maxDiameter / 2 - percent * (maxDiameter / 2 - currentRadius), paint);
                	invalidateSelf();
                }
            }
        }
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
    
    /**
     * Returning true lets the host view pass state changes on to this drawable.
     */
    @Override
    public final boolean isStateful() {
        return true;
    }
    
    @Override 
    protected final boolean onStateChange(int[] state) {
        // Redraws on every state change so that draw can notice press and release.
        invalidateSelf();
        return true;
    }
}
