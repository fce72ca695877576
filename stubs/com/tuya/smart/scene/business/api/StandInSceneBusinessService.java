// Stand-in for the vendor scene bundle service: opens the plain stand-in scene editor for a result.
package com.tuya.smart.scene.business.api;

import android.app.Activity;
import android.content.Intent;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.scene.model.NormalScene;

public class StandInSceneBusinessService extends ITuyaSceneBusinessService {
    @Override
    public void addScene(Activity activity, long homeId, int requestCode) {
        open(activity, homeId, null, null, requestCode);
    }

    @Override
    public void editScene(Activity activity, long homeId, SceneBean scene, int requestCode) {
        open(activity, homeId, scene.getId(), scene.getName(), requestCode);
    }

    @Override
    public void editSceneBean(Activity activity, long homeId, NormalScene scene, int requestCode) {
        open(activity, homeId, scene.getId(), scene.getName(), requestCode);
    }

    private static void open(Activity activity, long homeId, String sceneId, String name, int requestCode) {
        activity.startActivityForResult(new Intent(activity, StandInSceneEditActivity.class)
                .putExtra(StandInSceneEditActivity.EXTRA_HOME_ID, homeId)
                .putExtra(StandInSceneEditActivity.EXTRA_SCENE_ID, sceneId)
                .putExtra(StandInSceneEditActivity.EXTRA_NAME, name), requestCode);
    }
}
