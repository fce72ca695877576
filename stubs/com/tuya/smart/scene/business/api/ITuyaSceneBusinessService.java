// Stand-in for the vendor scene bundle service: opens the scene add/edit screens for a result.
package com.tuya.smart.scene.business.api;

import android.app.Activity;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.scene.model.NormalScene;

public abstract class ITuyaSceneBusinessService {
    public abstract void addScene(Activity activity, long homeId, int requestCode);

    public abstract void editScene(Activity activity, long homeId, SceneBean scene, int requestCode);

    public abstract void editSceneBean(Activity activity, long homeId, NormalScene scene, int requestCode);
}
