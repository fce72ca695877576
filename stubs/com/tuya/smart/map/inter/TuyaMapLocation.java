// Stand-in for the vendor map module: a camera position (centre and zoom level).
package com.tuya.smart.map.inter;

public class TuyaMapLocation {
    private double latitude;
    private double longitude;
    private float zoomLevel;

    public double getLatitude() {
        return latitude;
    }

    public TuyaMapLocation setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public double getLongitude() {
        return longitude;
    }

    public TuyaMapLocation setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public float getZoomLevel() {
        return zoomLevel;
    }

    public TuyaMapLocation setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
        return this;
    }
}
