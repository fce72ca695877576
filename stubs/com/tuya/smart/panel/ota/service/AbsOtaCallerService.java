// Stand-in for the vendor firmware-upgrade (OTA) service.
package com.tuya.smart.panel.ota.service;

import android.app.Activity;

public abstract class AbsOtaCallerService {
    public abstract boolean isSupportUpgrade(String devId);

    public abstract void goFirmwareUpgrade(Activity activity, String devId);
}
