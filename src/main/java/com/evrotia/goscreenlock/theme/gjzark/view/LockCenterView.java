package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.evrotia.goscreenlock.theme.gjzark.R;

/**
 * Volume row with a small icon, a seek bar for stream 3 (AudioManager.STREAM_MUSIC) and a large
 * icon.
 */
public final class LockCenterView extends FrameLayout implements ViewLifecycle {
  private BroadcastReceiver volumeReceiver;
  Handler handler;
  AudioManager audioManager;
  SeekBar volumeBar = null;
  int pendingVolume = 0;
  private int maxVolume;
  int currentVolume;
  
  public LockCenterView(Context paramContext) {
    super(paramContext);
    this.audioManager = ((AudioManager)paramContext.getSystemService(Context.AUDIO_SERVICE));
    // The bar's range 0..maxVolume matches the music stream's volume steps.
    this.maxVolume = this.audioManager.getStreamMaxVolume(3);
    this.currentVolume = this.audioManager.getStreamVolume(3);
    FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams((int)(460.0F * ScreenMetrics.screenWidth / 720.0F), -2, 17);
    LinearLayout localLinearLayout = new LinearLayout(paramContext);
    localLinearLayout.setOrientation(0);
    addView(localLinearLayout, localLayoutParams);
    ImageView localImageView1 = new ImageView(paramContext);
    localImageView1.setImageResource(R.drawable.zark_val_lit);
   FrameLayout.LayoutParams localLayoutParams1 = new FrameLayout.LayoutParams(-2, -2, 17);
   localLinearLayout.addView(localImageView1, localLayoutParams1);
   
    FrameLayout.LayoutParams fllp = new FrameLayout.LayoutParams(
                (int) (380 * ScreenMetrics.screenWidth / 720f), LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER);
        // Inflated without a parent, so the layout params are applied here and not taken from the
        // layout file's root.
        this.volumeBar = (SeekBar) LayoutInflater.from(paramContext).inflate(R.layout.seekbar, null);
        this.volumeBar.setLayoutParams(fllp);
        this.volumeBar.setThumb(this.getResources().getDrawable(R.drawable.zark_val_point));
        // Horizontal padding leaves room for the thumb at both ends of the track: 25 px each side
        // at 720 wide.
        this.volumeBar.setPadding((int) (25 * ScreenMetrics.screenWidth / 720f), 0,
                (int) (25 * ScreenMetrics.screenWidth / 720f), 0);
        // The max is set before the progress so that setProgress clamps against the stream's
        // range.
        this.volumeBar.setMax(maxVolume);
        this.volumeBar.setProgress(currentVolume);
        this.volumeBar.setId(1301);
        localLinearLayout.addView(this.volumeBar);
        this.volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));

    ImageView localImageView2 = new ImageView(paramContext);
    localImageView2.setImageResource(R.drawable.zark_val_big);
    FrameLayout.LayoutParams localLayoutParams2 = new FrameLayout.LayoutParams(-2, -2, 17);
    localLinearLayout.addView(localImageView2, localLayoutParams2);
    // Bound to the constructing thread's looper. VolumeReceiver posts its seek bar updates through
    // this handler.
    if (this.handler == null) {
      this.handler = new Handler();
    }
    this.volumeReceiver = new VolumeReceiver(this);
    IntentFilter localIntentFilter = new IntentFilter();
    localIntentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
    // Stays registered until onDestroy, which must be called once for each instance.
    getContext().registerReceiver(this.volumeReceiver, localIntentFilter);
  }
  
  @Override
  public final void onResume() {
    // The volume may have changed while the view was paused, so the bar is resynced here.
    this.currentVolume = this.audioManager.getStreamVolume(3);
    this.volumeBar.setProgress(this.currentVolume);
  }
  
  @Override
  public final void onDestroy() {
    if (this.volumeReceiver != null) {
      // Nulled so that a second onDestroy does not unregister again, which would throw
      // IllegalArgumentException.
      getContext().unregisterReceiver(this.volumeReceiver);
      this.volumeReceiver = null;
    }
  }
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {

  }

  @Override
  public final void onPause() {}

  @Override
  public final void onStop() {}

  @Override
  public final void onMonitor(Bundle data)
  {

  }

  @Override
  public final void onWeather(Bundle weather)
  {

  }

}
