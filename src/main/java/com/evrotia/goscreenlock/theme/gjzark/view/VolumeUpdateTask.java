package com.evrotia.goscreenlock.theme.gjzark.view;

/**
 * Runs on LockCenterView's handler after each volume broadcast. It mirrors the stream's volume on
 * the bar.
 */
final class VolumeUpdateTask implements Runnable {
  final VolumeReceiver receiver;
  
  VolumeUpdateTask(VolumeReceiver paramVolumeReceiver) {
    receiver = paramVolumeReceiver;
  }

  @Override
  public final void run() {
    receiver.owner.currentVolume = receiver.owner.audioManager.getStreamVolume(3);
    receiver.owner.volumeBar.setProgress(receiver.owner.currentVolume);
  }
}
