// Stand-in for the vendor map module: a custom centre-marker icon, from a resource or a bitmap.
package com.tuya.smart.map.marker

import android.graphics.Bitmap

sealed class TuyaMapMarkerIcon

class TuyaMapMarkerResIdIcon(val resId: Int) : TuyaMapMarkerIcon()

class TuyaMapMarkerBitmapIcon(val bitmap: Bitmap) : TuyaMapMarkerIcon()
