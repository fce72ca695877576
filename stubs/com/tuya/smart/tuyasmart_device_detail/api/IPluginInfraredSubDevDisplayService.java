// Stand-in for the vendor device-detail bundle: infrared sub-device display settings.
package com.tuya.smart.tuyasmart_device_detail.api;

import com.tuya.smart.infraredsubdev_storage_api.OnInfraredSubDevDisplaySettingsListener;

public abstract class IPluginInfraredSubDevDisplayService {
    public abstract void registerInfraredSubDevDisplaySettingsListener(OnInfraredSubDevDisplaySettingsListener listener);
}
