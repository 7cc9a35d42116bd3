package com.evrotia.goscreenlock.theme.gjzark.view;

/**
 * Posted task that returns the holder's unlock view to its first page.
 */
final class ResumeTask implements Runnable
{
  final ThemeUnlockHolder holder;

  ResumeTask(ThemeUnlockHolder holder) { this.holder = holder; }
  
  @Override
  public final void run()
  {
    holder.unlockView.resumeFirstPage();
  }
}
