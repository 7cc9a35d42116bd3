/*
 * Runnable that, when run, asks the holder's controller to resume its first page.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

final class ResumeTask implements Runnable
{
  final LockScreenLayout holder;

  ResumeTask(LockScreenLayout holder) { this.holder = holder; }
  
  @Override
  public final void run()
  {
    holder.controller.resumeFirstPage();
  }
}
