// Stand-in for the vendor device-detail bundle: answers with the device the stand-in detail screen shows.
package com.tuya.smart.tuyasmart_device_detail.api;

public class StandInPluginDeviceDetailInfoService extends IPluginDeviceDetailInfoService {
    @Override
    public String getCurrentDevId() {
        return StandInDeviceDetailActivity.getCurrentDevId();
    }

    /** The stand-in detail screen shows single devices only, never groups. */
    @Override
    public Long getCurrentGroupId() {
        return null;
    }
}
