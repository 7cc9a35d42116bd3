/*
 * Listens for the system volume-change broadcast and hands the update to LockCenterView's handler
 * by posting a VolumeUpdateTask, which reads the stream volume and moves the bar.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class VolumeReceiver extends BroadcastReceiver
{
  final LockCenterView owner;

  VolumeReceiver(LockCenterView lockCenterView) { owner = lockCenterView; }

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    // Only the volume-changed action triggers an update; posting moves the bar change onto the
    // handler's thread.
    if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
      owner.handler.post(new VolumeUpdateTask(this));
    }
  }
}
