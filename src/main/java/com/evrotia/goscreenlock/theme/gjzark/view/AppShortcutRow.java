/*
 * Builds a horizontal row of four app icons (email, music, settings, calculator) sized from
 * ScreenMetrics.screenWidth. Each icon carries its UnlockType as the view tag, and the single
 * onClick handler reads that tag back to choose what to launch. The calculator and settings taps
 * send an unlock broadcast carrying an intent, and the calculator intent is cached on the owning
 * ContentFrame so later taps reuse it. Email and music go through UnlockManager.unlock instead.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evrotia.goscreenlock.theme.gjzark.unlocker.UnlockManager;
import com.evrotia.goscreenlock.theme.gjzark.unlocker.UnlockType;
import com.evrotia.goscreenlock.theme.gjzark.util.AppUtils;
import com.evrotia.goscreenlock.theme.gjzark.util.DeviceUtil;

final class AppShortcutRow extends BasePanelLayout implements View.OnClickListener {
  final ContentFrame owner;
  private LinearLayout.LayoutParams[] iconParams;
  private int itemMargin;
  private ImageView[] icons;
  /**
   * Index i of appKeys pairs with index i of unlockTypes; each key names the drawable "zark_app_"
   * + key.
   */
  private String[] appKeys = new String[] { "email", "music", "setting", "jisuanqi" };
  private UnlockType[] unlockTypes = { UnlockType.EMAIL, UnlockType.MUSIC, UnlockType.SETTING, UnlockType.CALCULATOR };
  
  public AppShortcutRow(ContentFrame owner, Context context) {
    super(context);

    this.owner = owner;
    setOrientation(LinearLayout.HORIZONTAL);
    // Splits the owner's width into five slots and subtracts a scaled 68 px; for example, an owner
    // 720 wide on a 720-wide screen gives 720 / 5 - 68 = 76 px of left margin per icon.
    this.itemMargin = (owner.layoutParams.width / 5 - 68 * ScreenMetrics.screenWidth / 720);
    this.icons = new ImageView[4];
    this.iconParams = new LinearLayout.LayoutParams[4];
    for (int i = 0; i < 4; i++) {
      this.icons[i] = new ImageView(getContext());
      this.icons[i].setImageResource(AppUtils.getDrawableId(getContext(), "zark_app_" + this.appKeys[i]));
      // Icons are 86 px square at 720 wide, so 86 * 1080 / 720 = 129 px at 1080 wide.
      this.iconParams[i] = new LinearLayout.LayoutParams(86 * ScreenMetrics.screenWidth / 720, 86 * ScreenMetrics.screenWidth / 720);
      this.iconParams[i].leftMargin = this.itemMargin;
      this.icons[i].setLayoutParams(this.iconParams[i]);
      // The tag is what onClick casts back to UnlockType, so every view that uses this listener
      // needs one.
      this.icons[i].setTag(this.unlockTypes[i]);
      this.icons[i].setOnClickListener(this);
      addView(this.icons[i]);
    }
  }
  
  @Override
  public final void onClick(View view) {
    UnlockType unlockType = (UnlockType) view.getTag();
   
    if (unlockType.equals(UnlockType.CALCULATOR)) {
      // A non-null owner.intent, such as the one CalculatorFinder stores, is sent as it stands.
      if (owner.intent != null) {
        AppUtils.sendUnlockBroadcast(getContext(), null, owner.intent);
      } else {
        // With no intent yet, a stock calculator launch intent is built and kept on the owner so
        // the next tap takes the branch above.
        owner.intent = new Intent(Intent.ACTION_MAIN);
        owner.intent.addCategory(Intent.CATEGORY_LAUNCHER);
        owner.intent.setClassName("com.android.calculator2", "com.android.calculator2.Calculator");
        owner.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // On Samsung phones and tablets the class name is replaced with the Samsung calculator
        // component.
        if (DeviceUtil.isSamsungDevice() || DeviceUtil.isSamsungTablet()) {
          owner.intent.setClassName("com.sec.android.app.popupcalculator", "com.sec.android.app.popupcalculator.Calculator");
        }
        AppUtils.sendUnlockBroadcast(getContext(), null, owner.intent);
      }
    } else if(unlockType.equals(UnlockType.SETTING)){
    	Intent settings = new Intent(android.provider.Settings.ACTION_SETTINGS);
    	AppUtils.sendUnlockBroadcast(getContext(), null, settings);
    } else {
      // Email and music, the two remaining types, are handed to UnlockManager by their type.
      UnlockManager.unlock(getContext(), unlockType);
    }
  }
}
