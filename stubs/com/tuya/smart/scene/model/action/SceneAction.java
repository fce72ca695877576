// Stand-in for the vendor SDK's scene action: JSON fields "mExt" (display extras) and "action" (what to do).
package com.tuya.smart.scene.model.action;

import java.util.Map;

public class SceneAction {
    private Map<String, Object> mExt;
    private SceneActionDetail action;

    public Map<String, Object> getExt() {
        return mExt;
    }

    public void setExt(Map<String, Object> ext) {
        this.mExt = ext;
    }

    public SceneActionDetail getAction() {
        return action;
    }

    public void setAction(SceneActionDetail action) {
        this.action = action;
    }
}
