// Stand-in for the vendor SDK's device bean: plain fields, so it survives a Gson round trip.
package com.tuya.smart.sdk.bean;

public class DeviceBean {
    private String devId;
    private String name;
    private String iconUrl;
    private Boolean isOnline;
    private String category;
    private String nodeId;
    private String mac;

    public DeviceBean() {
    }

    public DeviceBean(String devId, String name, String iconUrl, Boolean isOnline, String category, String nodeId, String mac) {
        this.devId = devId;
        this.name = name;
        this.iconUrl = iconUrl;
        this.isOnline = isOnline;
        this.category = category;
        this.nodeId = nodeId;
        this.mac = mac;
    }

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public String getDeviceCategory() {
        return category;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getMac() {
        return mac;
    }
}
