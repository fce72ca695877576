// Stand-in for the vendor SDK's legacy scene task bean: one action of a scene, shown by its icon.
package com.tuya.smart.home.sdk.bean.scene;

public class SceneTask {
    private String defaultIconUrl;

    public SceneTask(String defaultIconUrl) {
        this.defaultIconUrl = defaultIconUrl;
    }

    public String getDefaultIconUrl() {
        return defaultIconUrl;
    }
}
