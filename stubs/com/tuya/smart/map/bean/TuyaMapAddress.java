// Stand-in for the vendor map module: the address of a map position, short and detailed.
package com.tuya.smart.map.bean;

public class TuyaMapAddress {
    private final String simpleAddress;
    private final String detailedAddress;

    public TuyaMapAddress(String simpleAddress, String detailedAddress) {
        this.simpleAddress = simpleAddress;
        this.detailedAddress = detailedAddress;
    }

    public String getSimpleAddress() {
        return simpleAddress;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }
}
