// Stand-in for the vendor device-detail bundle: which device (or group) the detail screen shows.
package com.tuya.smart.tuyasmart_device_detail.api;

public abstract class IPluginDeviceDetailInfoService {
    public abstract String getCurrentDevId();

    public abstract Long getCurrentGroupId();
}
