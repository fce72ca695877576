// Stand-in for the vendor SDK's per-home facade: reads and edits one home in StandInCloud.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

public class HomeApi {
    private final long homeId;

    public HomeApi(long homeId) {
        this.homeId = homeId;
    }

    public void getHomeDetail(ITuyaHomeResultCallback cb) {
        StandInCloud.run(() -> StandInCloud.homeDetail(homeId), cb::onSuccess, cb::onError);
    }

    public void updateHome(String name, double lon, double lat, String geoName, IResultCallback cb) {
        StandInCloud.run(() -> StandInCloud.updateHome(homeId, name, lon, lat, geoName), r -> cb.onSuccess(), cb::onError);
    }
}
