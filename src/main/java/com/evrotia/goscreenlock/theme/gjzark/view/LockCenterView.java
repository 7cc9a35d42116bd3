/*
 * Shows a volume row for the music stream: a small icon, a seek bar and a large icon, centred in
 * this frame. The bar's range is the stream's maximum and its position the current volume;
 * VolumeSeekListener writes user moves back into AudioManager. A VolumeReceiver registered in the
 * constructor posts VolumeUpdateTask on this view's handler whenever the system reports a volume
 * change, keeping the bar in step with hardware keys. onResume resyncs the bar, and onDestroy must
 * be called to unregister the receiver.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.evrotia.goscreenlock.theme.gjzark.R;

/**
 * Volume row with a small icon, a seek bar for the music stream and a large icon.
 */
public final class LockCenterView extends FrameLayout implements ViewLifecycle {
  /**
   * Kept so onDestroy can unregister it; set to null once unregistered.
   */
  private BroadcastReceiver volumeReceiver;
  /**
   * VolumeReceiver posts its updates here, so this must be set before the receiver is registered.
   */
  Handler handler;
  AudioManager audioManager;
  SeekBar volumeBar = null;
  /**
   * The last progress value VolumeSeekListener wrote to the stream.
   */
  int pendingVolume = 0;
  private int maxVolume;
  int currentVolume;
  
  public LockCenterView(Context context) {
    super(context);
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    // The bar's max equals the stream's maximum index, so one bar step is one volume step.
    this.maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    this.currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    // The row is 460 px wide at 720 wide, or 690 px at 1080 wide; float math then truncation to
    // int.
    FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams((int)(460.0F * ScreenMetrics.screenWidth / 720.0F), LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    LinearLayout row = new LinearLayout(context);
    row.setOrientation(LinearLayout.HORIZONTAL);
    addView(row, rowParams);
    ImageView smallIcon = new ImageView(context);
    smallIcon.setImageResource(R.drawable.zark_val_lit);
   FrameLayout.LayoutParams smallIconParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
   row.addView(smallIcon, smallIconParams);
   
    FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(
                (int) (380 * ScreenMetrics.screenWidth / 720f), LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        // The bar is inflated with no parent, so its size comes from barParams set on the next
        // line: 380 px wide at 720.
        this.volumeBar = (SeekBar) LayoutInflater.from(context).inflate(R.layout.seekbar, null);
        this.volumeBar.setLayoutParams(barParams);
        this.volumeBar.setThumb(this.getResources().getDrawable(R.drawable.zark_val_point));
        // 25 px of side padding at 720 wide keeps the thumb drawable inside the bar at both ends.
        this.volumeBar.setPadding((int) (25 * ScreenMetrics.screenWidth / 720f), 0,
                (int) (25 * ScreenMetrics.screenWidth / 720f), 0);
        this.volumeBar.setMax(maxVolume);
        this.volumeBar.setProgress(currentVolume);
        this.volumeBar.setId(1301);
        row.addView(this.volumeBar);
        this.volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));

    ImageView bigIcon = new ImageView(context);
    bigIcon.setImageResource(R.drawable.zark_val_big);
    FrameLayout.LayoutParams bigIconParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    row.addView(bigIcon, bigIconParams);
    // A new Handler binds to the looper of the thread running this constructor, so
    // VolumeUpdateTask runs on that thread.
    if (this.handler == null) {
      this.handler = new Handler();
    }
    // Each instance registers once here; without a matching onDestroy the receiver stays
    // registered with the context.
    this.volumeReceiver = new VolumeReceiver(this);
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.media.VOLUME_CHANGED_ACTION");
    getContext().registerReceiver(this.volumeReceiver, filter);
  }
  
  @Override
  public final void onResume() {
    // Volume may have changed while paused, so the bar is set from the stream's current value.
    this.currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    this.volumeBar.setProgress(this.currentVolume);
  }
  
  @Override
  public final void onDestroy() {
    // Nulling the field after unregistering means a second onDestroy does not try to unregister
    // the same receiver again.
    if (this.volumeReceiver != null) {
      getContext().unregisterReceiver(this.volumeReceiver);
      this.volumeReceiver = null;
    }
  }
  
  /**
   * The remaining ViewLifecycle callbacks need no work in this view.
   */
  @Override
  public final void onCreate(Bundle savedState)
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
