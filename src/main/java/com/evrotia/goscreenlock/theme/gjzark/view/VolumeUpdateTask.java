package com.evrotia.goscreenlock.theme.gjzark.view;

import android.media.AudioManager;

/**
 * Runs on LockCenterView's handler after each volume broadcast. It mirrors the stream's volume on
 * the bar.
 */
final class VolumeUpdateTask implements Runnable {
  final VolumeReceiver receiver;
  
  VolumeUpdateTask(VolumeReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public final void run() {
    receiver.owner.currentVolume = receiver.owner.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    receiver.owner.volumeBar.setProgress(receiver.owner.currentVolume);
  }
}
