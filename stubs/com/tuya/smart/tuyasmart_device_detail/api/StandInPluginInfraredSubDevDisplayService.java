// Stand-in for the vendor device-detail bundle: keeps the registered display-settings listeners.
package com.tuya.smart.tuyasmart_device_detail.api;

import com.tuya.smart.infraredsubdev_storage_api.OnInfraredSubDevDisplaySettingsListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInPluginInfraredSubDevDisplayService extends IPluginInfraredSubDevDisplayService {
    private final List<OnInfraredSubDevDisplaySettingsListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void registerInfraredSubDevDisplaySettingsListener(OnInfraredSubDevDisplaySettingsListener listener) {
        listeners.add(listener);
    }
}
