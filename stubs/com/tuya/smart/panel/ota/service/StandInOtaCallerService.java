// Stand-in for the vendor firmware-upgrade (OTA) service: gateways ("wg") support it; opens a plain firmware screen.
package com.tuya.smart.panel.ota.service;

import android.app.Activity;
import android.content.Intent;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

public class StandInOtaCallerService extends AbsOtaCallerService {
    @Override
    public boolean isSupportUpgrade(String devId) {
        DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        return device != null && device.getDeviceCategory() != null && device.getDeviceCategory().contains("wg");
    }

    @Override
    public void goFirmwareUpgrade(Activity activity, String devId) {
        activity.startActivity(new Intent(activity, StandInFirmwareActivity.class)
                .putExtra(StandInFirmwareActivity.EXTRA_DEV_ID, devId));
    }
}
