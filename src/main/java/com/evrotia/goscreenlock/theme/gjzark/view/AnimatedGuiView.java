/*
 * Shows a small blinking guide icon that unlocks on its second tap. initViews builds the icon,
 * sizes it from the screen width, prepares an endless alpha blink and starts it, setting the
 * shared ThemeConfig.guideBlinking flag. The first tap clears that flag, stops the blink and plays
 * a frame animation, and the next tap sends the unlock. onPause stops the blink, and onResume
 * restarts it only while the flag is still set, so after a tap the blink is not resumed.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evrotia.goscreenlock.theme.gjzark.R;
import com.evrotia.goscreenlock.theme.gjzark.util.AppUtils;
import com.evrotia.goscreenlock.theme.gjzark.util.ThemeConfig;

/**
 * 带动画的呼吸灯图标view
 */

public final class AnimatedGuiView extends BaseFrameLayout implements View.OnClickListener {
    private ImageView imageView;
    private FrameLayout.LayoutParams imageParams;
    /** 图标动画：透明度闪烁 */
    private Animation blinkAnimation;
    /** 图标点击标记 */
    private boolean clicked = false;

    public AnimatedGuiView(Context context) {
        super(context);
    }

    @Override
    protected final void initViews() {
        setOnClickListener(this);

        imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.zark_gui);
        // The side is 50 px per 720 px of screen width, multiplied before dividing so that integer
        // division loses less: 1080 px wide gives 75 px, and 1000 px gives 69.
        imageParams = new FrameLayout.LayoutParams(50 * ScreenMetrics.screenWidth / 720, 50 * ScreenMetrics.screenWidth / 720,
                Gravity.LEFT | Gravity.TOP);
        addView(imageView, imageParams);

        // Fades from full to 20% opacity over 1000 ms and, with REVERSE and INFINITE, back again,
        // so one full pulse takes 2000 ms.
        blinkAnimation = new AlphaAnimation(1.0f, 0.2f);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setDuration(1000);
    	blinkAnimation.setInterpolator(new LinearInterpolator());	//设置匀速插值器
    	
    	initBlink();
    }
    
    /**标记需要闪烁并开始闪烁*/
    private void initBlink(){
    	// Sets the shared flag first so that onResume keeps restarting the blink until the icon is
    	// tapped.
    	ThemeConfig.guideBlinking = true;
    	startBlink();
    }
    
    private void startBlink(){
    	// Resets the tap state and the static image, so any restart needs two taps again before
    	// unlocking.
    	clicked = false;
    	imageView.setImageResource(R.drawable.zark_gui);
        imageView.startAnimation(blinkAnimation);
        invalidate();
    }

    @Override
    public final void onResume() {
        if (ThemeConfig.guideBlinking) {
            startBlink();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public final void onPause() {
        // Only the view animation is stopped; onResume decides whether to start it again.
        imageView.clearAnimation();
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        // Releases the icon; onPause, onClick and onResume may dereference it, so they must not
        // run after this.
        imageView = null;
    }

    /**
     * 实现onClick接口
     */
    @Override
    public final void onClick(View v) {
        // Second tap: the frame animation has already been started, so this asks the host to
        // unlock, passing a fixed tag string.
        if (clicked) {
            AppUtils.sendUnlock(getContext(), "themepreview");
        } else {
        	// First tap: clearing the shared flag keeps onResume from restarting the blink.
        	ThemeConfig.guideBlinking = false;
            clicked = true;
            imageView.clearAnimation();
            // gui_animation must resolve to an AnimationDrawable, because the next line casts the
            // drawable in order to start it.
            imageView.setImageResource(R.drawable.gui_animation);
            ((AnimationDrawable) imageView.getDrawable()).start();
            invalidate();
        }
    }
}
