// Stand-in for the vendor scene bundle's result bean: put in the scene editor's result intent.
package com.tuya.smart.scene.base.bean;

import java.io.Serializable;

public class SmartSceneBean implements Serializable {
    private String id;
    private String name;

    public SmartSceneBean() {
    }

    public SmartSceneBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
