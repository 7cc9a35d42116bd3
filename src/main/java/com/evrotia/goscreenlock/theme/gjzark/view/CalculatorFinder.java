/*
 * Scans the installed packages for one whose lowercased package name contains "calcul" and stores
 * the first match's launch intent in owner.intent. The intent is reset to null first, so when
 * nothing matches, or the scan throws, owner.intent stays null and AppShortcutRow falls back to
 * building its own calculator intent.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;

/** Looks for an installed calculator app and keeps its launch intent on the owner. */
final class CalculatorFinder implements Runnable {
  final ContentFrame owner;
  
  CalculatorFinder(ContentFrame owner) {
    this.owner = owner;
  }
  
  @Override
  public final void run() {
    owner.intent = null;
    ArrayList<HashMap<String, Object>> calculators = new ArrayList<HashMap<String, Object>>();
    try {
      PackageManager packageManager = owner.getContext().getPackageManager();
      for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
        // Matching is by package name only, so "Calculator" and "calculus" packages both count.
        if (packageInfo.packageName.toLowerCase().contains("calcul")) {
          HashMap<String, Object> calculator = new HashMap<String, Object>();
          calculator.put("appName", packageInfo.applicationInfo.loadLabel(packageManager));
          calculator.put("packageName", packageInfo.packageName);
          calculators.add(calculator);
        }
      }
      if (calculators.size() > 0) {
        String packageName = (String) calculators.get(0).get("packageName");
        // getLaunchIntentForPackage returns null for a package with no launcher activity, which
        // again leaves owner.intent null.
        owner.intent = packageManager.getLaunchIntentForPackage(packageName);
        calculators.clear();
      }
    } catch (Exception e) {
    }
  }
}
