// Stand-in for the vendor map module: a marker on the map (type only).
package com.tuya.smart.map.inter;

public interface ITuyaMapMarker {
}
