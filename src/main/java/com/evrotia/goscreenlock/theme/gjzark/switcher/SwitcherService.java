package com.evrotia.goscreenlock.theme.gjzark.switcher;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraManager;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.telephony.TelephonyManager;

/**
 * <br>
 * 功能简述: 开关服务 <br>
 * 接收锁屏的开关广播：switch_state为0时报告所有开关的状态，为1时切换switch_type指定的开关
 * （13手电筒、21 Wi-Fi、15蓝牙、20移动数据）并报告新状态；系统拒绝切换时发送失败广播
 */
public class SwitcherService extends Service {
    private BroadcastReceiver switchReceiver;
    /** 手电筒状态，由本服务打开或关闭 */
    private boolean torchOn = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        switchReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int state = intent.getIntExtra("switch_state", -1);
                if (state == 0) {
                    reportAll();
                } else if (state == 1) {
                    toggle(intent.getIntExtra("switch_type", -1));
                }
            }
        };
        registerReceiver(switchReceiver, new IntentFilter("com.evrotia.goscreenlock.lustre.switch"));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(switchReceiver);
        super.onDestroy();
    }

    private void reportAll() {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        report("lustre_flash_light_change", torchOn);
        report("lustre_switch_wifi_change", getWifiManager().isWifiEnabled());
        report("lustre_switch_blue_tooth_change", bluetooth != null && bluetooth.isEnabled());
        report("lustre_switch_gprs_change", telephony.isDataEnabled());
    }

    private void toggle(int switchType) {
        if (switchType == 13) {
            CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            try {
                String[] cameraIds = cameraManager.getCameraIdList();
                if (cameraIds.length > 0) {
                    cameraManager.setTorchMode(cameraIds[0], !torchOn);
                    torchOn = !torchOn;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            report("lustre_flash_light_change", torchOn);
        } else if (switchType == 21) {
            WifiManager wifiManager = getWifiManager();
            boolean enable = !wifiManager.isWifiEnabled();
            if (wifiManager.setWifiEnabled(enable)) {
                report("lustre_switch_wifi_change", enable);
            } else {
                sendBroadcast(new Intent("lustre_failed_wifi_change"));
            }
        } else if (switchType == 15) {
            BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
            boolean enable = bluetooth != null && !bluetooth.isEnabled();
            if (bluetooth != null && (enable ? bluetooth.enable() : bluetooth.disable())) {
                report("lustre_switch_blue_tooth_change", enable);
            } else {
                sendBroadcast(new Intent("lustre_failed_bluth_change"));
            }
        } else if (switchType == 20) {
            // 应用无法切换移动数据，交给设置界面
            sendBroadcast(new Intent("lustre_failed_apn_change"));
        }
    }

    private WifiManager getWifiManager() {
        return (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private void report(String action, boolean on) {
        Intent intent = new Intent(action);
        intent.putExtra("STATUS1", on ? 1 : 0);
        sendBroadcast(intent);
    }
}
