// Stand-in for the vendor map module: what is known of the current map position (its city).
package com.tuya.smart.map.bean;

public class LocationInfo {
    private final String city;

    public LocationInfo(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
