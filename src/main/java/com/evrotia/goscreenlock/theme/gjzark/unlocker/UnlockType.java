package com.evrotia.goscreenlock.theme.gjzark.unlocker;

/**
 * 解锁后启动的应用类型
 */
public enum UnlockType {
    EMAIL, MUSIC, SETTING, CALCULATOR, CAMERA
}
