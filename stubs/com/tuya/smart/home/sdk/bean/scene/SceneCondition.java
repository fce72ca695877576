// Stand-in for the vendor SDK's scene condition bean: what triggers an automation (also used by NormalScene).
package com.tuya.smart.home.sdk.bean.scene;

public class SceneCondition {
    private String entityId;
    private String entityName;
    private String iconUrl;

    public SceneCondition() {
    }

    public SceneCondition(String entityId, String entityName, String iconUrl) {
        this.entityId = entityId;
        this.entityName = entityName;
        this.iconUrl = iconUrl;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
