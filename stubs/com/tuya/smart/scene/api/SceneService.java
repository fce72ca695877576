// Stand-in for the vendor SDK's scene service: its base (list/save/enable) and execute parts are this one class over StandInCloud.
package com.tuya.smart.scene.api;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.scene.model.NormalScene;

import java.util.List;

public class SceneService {
    public SceneService baseService() {
        return this;
    }

    public SceneService executeService() {
        return this;
    }

    public void getSimpleSceneAll(long homeId, IResultCallback<List<NormalScene>> cb) {
        StandInCloud.run(() -> StandInCloud.scenes(homeId), cb::onSuccess, cb::onError);
    }

    /** Answers with the stored scene (a new one gets an id). */
    public void saveScene(long homeId, NormalScene scene, IResultCallback<NormalScene> cb) {
        StandInCloud.run(() -> StandInCloud.saveScene(homeId, scene), cb::onSuccess, cb::onError);
    }

    public void enableAutomation(String sceneId, IResultCallback<Boolean> cb) {
        StandInCloud.run(() -> StandInCloud.setSceneEnabled(sceneId, true), cb::onSuccess, cb::onError);
    }

    public void disableAutomation(String sceneId, IResultCallback<Boolean> cb) {
        StandInCloud.run(() -> StandInCloud.setSceneEnabled(sceneId, false), cb::onSuccess, cb::onError);
    }

    public void executeScene(NormalScene scene, com.tuya.smart.sdk.api.IResultCallback cb) {
        StandInCloud.run(() -> StandInCloud.executeScene(scene), r -> cb.onSuccess(), cb::onError);
    }
}
