// Stand-in for the vendor map module: the location the picker hands back.
package com.tuya.smart.map.bean

data class TuyaMapResult(
    val currentAddress: String,
    val longitude: Double,
    val latitude: Double,
    val radiusMeters: Int,
)
