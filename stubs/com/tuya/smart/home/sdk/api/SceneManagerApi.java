// Stand-in for the vendor SDK's legacy scene facade: a home's scenes from StandInCloud as SceneBeans.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.List;

public class SceneManagerApi {
    public void getSceneList(long homeId, ITuyaResultCallback<List<SceneBean>> cb) {
        StandInCloud.run(() -> StandInCloud.sceneBeans(homeId), cb::onSuccess, cb::onError);
    }

    public void getSimpleSceneList(long homeId, ITuyaResultCallback<List<SceneBean>> cb) {
        StandInCloud.run(() -> StandInCloud.sceneBeans(homeId), cb::onSuccess, cb::onError);
    }
}
