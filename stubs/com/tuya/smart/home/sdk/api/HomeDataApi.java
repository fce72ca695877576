// Stand-in for the vendor SDK's local data cache: looks devices up in StandInCloud.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.sdk.bean.DeviceBean;

public class HomeDataApi {
    /** The device, or null when there is none with this id. */
    public DeviceBean getDeviceBean(String devId) {
        return StandInCloud.deviceBean(devId);
    }
}
