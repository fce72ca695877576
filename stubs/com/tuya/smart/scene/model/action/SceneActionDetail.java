// Stand-in for the vendor SDK's scene action detail: executor (e.g. "ruleEnable"/"ruleDisable"), target entity and action id.
package com.tuya.smart.scene.model.action;

public class SceneActionDetail {
    private String actionExecutor;
    private String entityId;
    private String id;

    public String getActionExecutor() {
        return actionExecutor;
    }

    public void setActionExecutor(String actionExecutor) {
        this.actionExecutor = actionExecutor;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
