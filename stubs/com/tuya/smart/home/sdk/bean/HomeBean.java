// Stand-in for the vendor SDK's home bean: a home with its rooms and devices; role 2 = the viewer owns it, 0 = member.
package com.tuya.smart.home.sdk.bean;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class HomeBean {
    private long homeId;
    private String name;
    private String geoName;
    private double lon;
    private double lat;
    private int role;
    private List<RoomBean> rooms;
    private List<DeviceBean> deviceList;

    /**
     * The stub builds a home only through this all-fields constructor, while the SDK's HomeBean is
     * a plain bean filled through setters.
     */
    public HomeBean(long homeId, String name, String geoName, double lon, double lat, int role,
                    List<RoomBean> rooms, List<DeviceBean> deviceList) {
        this.homeId = homeId;
        this.name = name;
        this.geoName = geoName;
        this.lon = lon;
        this.lat = lat;
        this.role = role;
        this.rooms = rooms;
        this.deviceList = deviceList;
    }

    public long getHomeId() {
        return homeId;
    }

    public String getName() {
        return name;
    }

    public String getGeoName() {
        return geoName;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public int getRole() {
        return role;
    }

    public List<RoomBean> getRooms() {
        return rooms;
    }

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }
}
