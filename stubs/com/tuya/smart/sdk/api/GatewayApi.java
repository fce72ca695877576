// Stand-in for the vendor SDK's gateway facade: the sub-devices attached to one gateway in StandInCloud.
package com.tuya.smart.sdk.api;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class GatewayApi {
    private final String gwDevId;

    public GatewayApi(String gwDevId) {
        this.gwDevId = gwDevId;
    }

    public void getSubDevList(ITuyaDataCallback<List<DeviceBean>> cb) {
        StandInCloud.run(() -> StandInCloud.subDevices(gwDevId), cb::onSuccess, cb::onError);
    }
}
