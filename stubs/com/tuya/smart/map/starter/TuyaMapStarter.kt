// Stand-in for the vendor map module's starter: starts the map picker with its options as extras,
// keeps the caller's callback under an id, and hands the picked location to it.
package com.tuya.smart.map.starter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.tuya.smart.map.bean.TuyaMapResult
import com.tuya.smart.map.marker.TuyaMapMarkerBitmapIcon
import com.tuya.smart.map.marker.TuyaMapMarkerIcon
import com.tuya.smart.map.marker.TuyaMapMarkerResIdIcon

object TuyaMapStarter {
    private const val PICKER = "com.tuya.smart.map.generalmap.ui.TuyaMapActivity"
    private const val SIMPLE_ADDRESS = "map_simple_address"
    private const val AUTO_LOCATE = "map_auto_locate"
    private const val LATITUDE = "map_latitude"
    private const val LONGITUDE = "map_longitude"
    private const val LOCATION_NAME = "map_location_name"
    private const val MARKER_RES = "map_marker_res"
    private const val MARKER_BITMAP = "map_marker_bitmap"
    private const val GEOFENCE = "map_geofence"
    private const val GEOFENCE_MIN_RADIUS = "map_geofence_min_radius"
    private const val GEOFENCE_RADIUS = "map_geofence_radius"
    private const val SEARCH_FOR_GOOGLE = "map_search_for_google"
    private const val CONFIRM_BUTTON = "map_confirm_button"
    private const val CONFIRM_TEXT = "map_confirm_text"
    private const val TITLE = "map_title"
    private const val CALLBACK_ID = "map_callback_id"

    /** What the picker shows; (0, 0) as coordinate means none. */
    class Options {
        var useSimpleAddress = false
        var autoLocate = false
        var latitude = 0.0
        var longitude = 0.0
        var locationName = ""
        var customMarkerIcon: TuyaMapMarkerIcon? = null
        var isSetGeofence = false
        var geofenceMinRadiusMeters = 0
        var geofenceRadiusMeters = 0
        var showSearchForGoogleMap = false
        var showConfirmButton = true
        var confirmButtonText = ""
        var title = ""
    }

    fun interface Callback {
        fun onResult(result: TuyaMapResult)
    }

    private val callbacks = HashMap<String, Callback>()
    private var nextId = 0

    @JvmStatic
    fun start(context: Context, options: Options, callback: Callback) {
        val id = synchronized(callbacks) { "map-${nextId++}".also { callbacks[it] = callback } }
        val intent = Intent().setClassName(context, PICKER)
            .putExtra(SIMPLE_ADDRESS, options.useSimpleAddress)
            .putExtra(AUTO_LOCATE, options.autoLocate)
            .putExtra(LATITUDE, options.latitude)
            .putExtra(LONGITUDE, options.longitude)
            .putExtra(LOCATION_NAME, options.locationName)
            .putExtra(GEOFENCE, options.isSetGeofence)
            .putExtra(GEOFENCE_MIN_RADIUS, options.geofenceMinRadiusMeters)
            .putExtra(GEOFENCE_RADIUS, options.geofenceRadiusMeters)
            .putExtra(SEARCH_FOR_GOOGLE, options.showSearchForGoogleMap)
            .putExtra(CONFIRM_BUTTON, options.showConfirmButton)
            .putExtra(CONFIRM_TEXT, options.confirmButtonText)
            .putExtra(TITLE, options.title)
            .putExtra(CALLBACK_ID, id)
        when (val icon = options.customMarkerIcon) {
            is TuyaMapMarkerResIdIcon -> intent.putExtra(MARKER_RES, icon.resId)
            is TuyaMapMarkerBitmapIcon -> intent.putExtra(MARKER_BITMAP, icon.bitmap)
            null -> {}
        }
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** Hands the result to the callback registered under that id (once). */
    @JvmStatic
    fun callbackMapResult(callbackId: String, result: TuyaMapResult) {
        synchronized(callbacks) { callbacks.remove(callbackId) }?.onResult(result)
    }

    @JvmStatic
    fun getExtraUseSimpleAddress(intent: Intent) = intent.getBooleanExtra(SIMPLE_ADDRESS, false)

    @JvmStatic
    fun getExtraAutoLocate(intent: Intent) = intent.getBooleanExtra(AUTO_LOCATE, false)

    /** (latitude, longitude) */
    @JvmStatic
    fun getExtraLocationCoordinate(intent: Intent): Pair<Double, Double> =
        intent.getDoubleExtra(LATITUDE, 0.0) to intent.getDoubleExtra(LONGITUDE, 0.0)

    @JvmStatic
    fun getExtraLocationName(intent: Intent): String = intent.getStringExtra(LOCATION_NAME).orEmpty()

    @JvmStatic
    fun getExtraCustomMarkerIcon(intent: Intent): TuyaMapMarkerIcon? = when {
        intent.hasExtra(MARKER_RES) -> TuyaMapMarkerResIdIcon(intent.getIntExtra(MARKER_RES, 0))
        intent.hasExtra(MARKER_BITMAP) -> intent.getParcelableExtra<Bitmap>(MARKER_BITMAP)?.let { TuyaMapMarkerBitmapIcon(it) }
        else -> null
    }

    @JvmStatic
    fun getExtraIsSetGeofence(intent: Intent) = intent.getBooleanExtra(GEOFENCE, false)

    @JvmStatic
    fun getExtraGeofenceMinRadiusMeters(intent: Intent) = intent.getIntExtra(GEOFENCE_MIN_RADIUS, 0)

    @JvmStatic
    fun getExtraGeofenceRadiusMeters(intent: Intent) = intent.getIntExtra(GEOFENCE_RADIUS, 0)

    @JvmStatic
    fun getExtraShowSearchForGoogleMap(intent: Intent) = intent.getBooleanExtra(SEARCH_FOR_GOOGLE, false)

    @JvmStatic
    fun getExtraShowConfirmButton(intent: Intent) = intent.getBooleanExtra(CONFIRM_BUTTON, false)

    @JvmStatic
    fun getExtraConfirmButtonText(intent: Intent): String = intent.getStringExtra(CONFIRM_TEXT).orEmpty()

    @JvmStatic
    fun getExtraTitle(intent: Intent): String = intent.getStringExtra(TITLE).orEmpty()

    @JvmStatic
    fun getExtraCallbackId(intent: Intent): String = intent.getStringExtra(CALLBACK_ID).orEmpty()
}
