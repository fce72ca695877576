// Stand-in for the vendor SDK's home-manager facade: lists, creates and joins homes in StandInCloud.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeChangeListener;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public class HomeManagerApi {
    /** The homes the signed-in user owns or joined. */
    public void queryHomeList(ITuyaGetHomeListCallback cb) {
        StandInCloud.run(StandInCloud::homeList, cb::onSuccess, cb::onError);
    }

    public void createHome(String name, double lon, double lat, String geoName, List<String> rooms, ITuyaHomeResultCallback cb) {
        StandInCloud.run(() -> StandInCloud.createHome(name, lon, lat, geoName, rooms), cb::onSuccess, cb::onError);
    }

    /** The listener hears of the user's homes being added or removed, on the main thread. */
    public void registerTuyaHomeChangeListener(ITuyaHomeChangeListener listener) {
        StandInCloud.addHomeChangeListener(listener);
    }

    public void unRegisterTuyaHomeChangeListener(ITuyaHomeChangeListener listener) {
        StandInCloud.removeHomeChangeListener(listener);
    }

    /** Joins the home an issued invitation code belongs to; any other code is refused. */
    public void joinHomeByInviteCode(String code, IResultCallback cb) {
        StandInCloud.run(() -> StandInCloud.joinHome(code), r -> cb.onSuccess(), cb::onError);
    }
}
