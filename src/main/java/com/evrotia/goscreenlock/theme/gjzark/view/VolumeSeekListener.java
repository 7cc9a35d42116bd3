/*
 * Applies seek bar moves to the music stream volume and then sets the bar to the volume the stream
 * actually reports.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.media.AudioManager;
import android.widget.SeekBar;

final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
  final LockCenterView owner;
  
  VolumeSeekListener(LockCenterView owner) {
    this.owner = owner;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Every non-negative progress is applied, whether it came from the user or from setProgress.
    if (progress >= 0) {
      this.owner.pendingVolume = progress;
      // Flags 0 change the volume without showing the system volume UI or playing a sound.
      this.owner.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.owner.pendingVolume, 0);
      // Reading the volume back keeps the bar on the value the stream actually holds.
      this.owner.currentVolume = this.owner.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
      this.owner.volumeBar.setProgress(this.owner.currentVolume);
    }
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {}

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {}
}
