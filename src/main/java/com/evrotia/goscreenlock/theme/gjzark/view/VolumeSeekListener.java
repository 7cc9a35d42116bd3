package com.evrotia.goscreenlock.theme.gjzark.view;

import android.widget.SeekBar;

/**
 * Pushes seek bar moves to the music stream, then snaps the bar to the volume the stream reports.
 */
final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
  final LockCenterView owner;
  
  VolumeSeekListener(LockCenterView paramLockCenterView) {
    this.owner = paramLockCenterView;
  }

  @Override
  public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {
    if (paramInt >= 0) {
      this.owner.pendingVolume = paramInt;
      this.owner.audioManager.setStreamVolume(3, this.owner.pendingVolume, 0);
      this.owner.currentVolume = this.owner.audioManager.getStreamVolume(3);
      // The re-read value may differ from the request. setProgress on a changed value calls back
      // here with that settled value.
      this.owner.volumeBar.setProgress(this.owner.currentVolume);
    }
  }

  @Override
  public final void onStartTrackingTouch(SeekBar paramSeekBar) {}

  @Override
  public final void onStopTrackingTouch(SeekBar paramSeekBar) {}
}
