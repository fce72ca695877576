// Stand-in for the vendor map module: a place near the map centre (type only).
package com.tuya.smart.map.bean;

public class TuyaLatLonAddress {
}
