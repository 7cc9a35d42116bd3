package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;

/** Looks for an installed calculator app and keeps its launch intent on the owner. */
final class CalculatorFinder implements Runnable {
  final ContentFrame owner;
  
  CalculatorFinder(ContentFrame paramContentFrame) {
    owner = paramContentFrame;
  }
  
  @Override
  public final void run() {
    // Cleared first, so an empty search or any exception leaves intent null and AppShortcutRow
    // uses its fallback calculator.
    owner.intent = null;
    ArrayList localArrayList = new ArrayList();
    try {
      PackageManager localPackageManager = owner.getContext().getPackageManager();
      for (PackageInfo localPackageInfo : localPackageManager.getInstalledPackages(0)) {
        // A substring match on the package name, so the first match in PackageManager's order
        // wins.
        if (localPackageInfo.packageName.toString().toLowerCase().contains("calcul")) {
          HashMap localMap = new HashMap();
          localMap.put("appName", localPackageInfo.applicationInfo.loadLabel(localPackageManager));
          localMap.put("packageName", localPackageInfo.packageName);
          localArrayList.add(localMap);
        }
      }
      if (localArrayList.size() > 0) {
        String str = (String)((HashMap)localArrayList.get(0)).get("packageName");
        // Still null if that package has no launcher activity.
        owner.intent = localPackageManager.getLaunchIntentForPackage(str);
        localArrayList.clear();
      }
      return;
    } catch (Exception localException) {
    }
  }
}
