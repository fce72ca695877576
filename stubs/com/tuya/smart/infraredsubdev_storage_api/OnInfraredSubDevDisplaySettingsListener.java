// Stand-in for the vendor infrared sub-device storage API: display-setting change listener.
package com.tuya.smart.infraredsubdev_storage_api;

public interface OnInfraredSubDevDisplaySettingsListener {
    void onDisplaySettingsChanged(Long homeId, String devId, Boolean shown);

    void onDisplaySettingsRemoved(Long homeId, String devId);
}
