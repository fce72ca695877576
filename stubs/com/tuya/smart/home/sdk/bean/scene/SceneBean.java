// Stand-in for the vendor SDK's legacy scene bean: a scene as the automation list shows it (conditions null = tap-to-run).
package com.tuya.smart.home.sdk.bean.scene;

import java.util.List;

public class SceneBean {
    private String id;
    private String name;
    private boolean enabled;
    private List<SceneCondition> conditions;
    private List<SceneTask> actions;

    public SceneBean(String id, String name, boolean enabled, List<SceneCondition> conditions, List<SceneTask> actions) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.conditions = conditions;
        this.actions = actions;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<SceneCondition> getConditions() {
        return conditions;
    }

    public List<SceneTask> getActions() {
        return actions;
    }
}
