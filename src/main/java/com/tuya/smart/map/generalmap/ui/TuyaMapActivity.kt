/*
 * Shows a map for picking a location and, optionally, a geofence radius, with its behaviour set by
 * intent extras read through TuyaMapStarter. onCreate sets up the views first and then passes a
 * MapInitConfig to MapFragmentPresenter. The presenter reports back through IMapView callbacks
 * such as onCameraChangeFinish, showAddress and updateGeofenceCircleRadiusMeters. The last camera
 * position, the shown address and the circle radius are kept in fields. The confirm action
 * combines them into a TuyaMapResult and closes the screen. A result from the search screen moves
 * the camera to the chosen coordinates.
 */
package com.tuya.smart.map.generalmap.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tuya.smart.android.common.utils.L
import com.tuya.smart.map.bean.TuyaLatLonAddress
import com.tuya.smart.map.bean.TuyaMapAddress
import com.tuya.smart.map.bean.TuyaMapResult
import com.tuya.smart.map.generalmap.R
import com.tuya.smart.map.generalmap.widget.TuyaMapDraggableGeofenceCircle
import com.tuya.smart.map.generalmap.widget.TuyaMapMarkerInfoWindow
import com.tuya.smart.map.generalmap.widget.TuyaMapSearchView
import com.tuya.smart.map.inter.ITuyaMapMarker
import com.tuya.smart.map.inter.MapInitConfig
import com.tuya.smart.map.inter.TuyaMapLocation
import com.tuya.smart.map.marker.TuyaMapMarkerBitmapIcon
import com.tuya.smart.map.marker.TuyaMapMarkerResIdIcon
import com.tuya.smart.map.mvp.presenter.MapFragmentPresenter
import com.tuya.smart.map.mvp.view.IMapView
import com.tuya.smart.map.starter.TuyaMapStarter
import com.tuya.smart.typermission.ui.TYPermissionUI
import com.tuya.smart.typermission.ui.callback.PermissionUIListener
import com.tuya.smart.widget.TYImageView
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar
import com.tuya.smart.widget.common.toolbar.bean.TextType
import com.tuya.smart.widget.common.toolbar.bean.ToolbarActionType
import com.tuya.smart.widget.common.toolbar.bean.ToolbarBean
import com.tuya.smart.widget.toast.TYToastManager
import com.tuya.tyutils.typermission.TYPermission
import com.tuyasmart.stencil.base.activity.BaseActivity
import com.tuyasmart.stencil.utils.ActivityUtils
import com.tuyasmart.stencil.utils.BaseActivityUtils
import kotlin.math.log2
import kotlin.math.roundToInt

class TuyaMapActivity : BaseActivity(), IMapView {
    /**
     * Created on first access, which happens inside initViews (mapView and isGoogleMap are read
     * there), so the presenter exists before its onCreate runs in initPresenter.
     */
    private val mapPresenter by lazy { MapFragmentPresenter(this, this) }
    private var toolbar: TYCommonToolbar? = null
    private var searchView: TuyaMapSearchView? = null
    private var locationInfoWindow: TuyaMapMarkerInfoWindow? = null
    private var fixedInMapCenterMarkerView: TYImageView? = null
    /**
     * Last position reported by onCameraChangeFinish; it stays null until the first report, and
     * confirmSelectedLocation refuses to finish while it is null.
     */
    private var cameraPosition: TuyaMapLocation? = null
    private var customLocationName: String = ""
    /**
     * True while an intent-supplied location name is on screen; it makes the next showAddress call
     * return once, so the geocoded address does not overwrite that name.
     */
    private var showCustomLocationName = false
    private var geofenceCircleView: TuyaMapDraggableGeofenceCircle? = null
    private var isSetGeofence = false
    /**
     * Null until the first radius update; after that it holds the intent radius (even 0), so the
     * zoom adjustment for the intent radius runs only once.
     */
    private var customGeofenceRadiusMeters: Int? = null
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    private val useSimpleAddress by lazy {
        TuyaMapStarter.getExtraUseSimpleAddress(intent)
    }

    /**
     * Views must be found before initPresenter runs, because initPresenter may call updateAddress,
     * which writes into searchView and locationInfoWindow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ty_map_activity)
        initViews()
        initPresenter(savedInstanceState)
    }

    private fun initPresenter(savedInstanceState: Bundle?) {
        val enableAutoLocate = TuyaMapStarter.getExtraAutoLocate(intent)
        val config = MapInitConfig().apply {
            locatePointIcon = BitmapFactory.decodeResource(resources, R.drawable.ty_map_ic_default_location_marker)
            setAutoLocate(enableAutoLocate)

            val (intentLat, intentLon) = TuyaMapStarter.getExtraLocationCoordinate(intent)
            // A coordinate of exactly 0,0 counts as not given; any nonzero latitude or longitude
            // sets the initial location and may supply a custom name.
            if (intentLat != .0 || intentLon != .0) {
                customLocationName = TuyaMapStarter.getExtraLocationName(intent)
                if (customLocationName.isNotEmpty()) {
                    updateAddress(customLocationName)
                    showCustomLocationName = true
                }
                setInitLocation(intentLat, intentLon)
            }
        }
        mapPresenter.onCreate(savedInstanceState, config)

        // Runs after the presenter's onCreate, so manualPositioning is only called on a created
        // presenter.
        if (enableAutoLocate) {
            requestLocationUpdate()
        }
    }

    /**
     * Either fine or coarse permission is enough to skip the permission prompt.
     */
    private fun hasLocationPermission(): Boolean {
        return TYPermission.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)
                || TYPermission.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun initViews() {
        setupToolbar()
        setupSearchView()
        setupLocationButton()
        setupLocationInfoWindow()
        setupGeofenceCircle()
        setupCenterMarkerView()
        // When the presenter provides no map fragment, nothing is attached to mapContainer.
        mapPresenter.mapView?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mapContainer, it)
                .commit()
        }
    }

    private fun setupCenterMarkerView() {
        fixedInMapCenterMarkerView = findViewById(R.id.fixedInMapCenterMarker)
        // Without a custom icon, the layout's default image stays; an icon of any other type is
        // also left unapplied.
        val customIcon = TuyaMapStarter.getExtraCustomMarkerIcon(intent) ?: return
        when (customIcon) {
            is TuyaMapMarkerResIdIcon -> fixedInMapCenterMarkerView?.setImageResource(customIcon.resId)
            is TuyaMapMarkerBitmapIcon -> fixedInMapCenterMarkerView?.setImageBitmap(customIcon.bitmap)
        }
    }

    private fun setupLocationInfoWindow() {
        locationInfoWindow = findViewById<TuyaMapMarkerInfoWindow>(R.id.markerInfoWindow)
            ?.apply { visibility = View.GONE }
    }

    private fun setupGeofenceCircle() {
        // When this flag is false, geofenceCircleView stays null. Confirm then reports radius 0,
        // and the presenter receives a null end point.
        isSetGeofence = TuyaMapStarter.getExtraIsSetGeofence(intent)
        if (isSetGeofence) {
            geofenceCircleView = findViewById<TuyaMapDraggableGeofenceCircle>(R.id.geofenceCircleView)?.apply {
                visibility = View.VISIBLE
            }
            geofenceCircleView?.minRadiusMeters = TuyaMapStarter.getExtraGeofenceMinRadiusMeters(intent)
            geofenceCircleView?.callback = object : TuyaMapDraggableGeofenceCircle.Callback {
                override fun onAdjustMapZoom(distanceRatio: Float) {
                    L.d(TAG, "Map zoom level needs to be adjusted")
                    L.d(TAG, "Current map zoom level: ${mapPresenter.currentZoomLevel}")
                    // A negative zoom level means the presenter has no usable level yet, so no
                    // adjustment is made.
                    if (mapPresenter.currentZoomLevel < 0F) {
                        return
                    }
                    // A ratio of 1 would give log2 = 0 and leave the zoom unchanged.
                    if (distanceRatio == 1f) {
                        return
                    }
                    reverseZoomMapWithDistanceRatio(distanceRatio)
                }
            }
        } else {
            geofenceCircleView?.apply { visibility = View.GONE }
            geofenceCircleView = null
        }
    }

    private fun reverseZoomMapWithDistanceRatio(distanceRatio: Float) {
        L.d(TAG, "reverseZoomMapWithDistanceRatio:$distanceRatio")
        // Each zoom level halves the ground distance per screen length, so subtracting log2 of the
        // ratio rescales the map by that ratio. For example, at zoom 15 a ratio of 2 gives 14 and
        // a ratio of 0.5 gives 16.
        val newZoomLevel = mapPresenter.currentZoomLevel - log2(distanceRatio)
        L.d(TAG, "New map zoom level：$newZoomLevel")
        mapPresenter.zoomTo(newZoomLevel, false)
    }

    private fun setupLocationButton() {
        findViewById<FloatingActionButton>(R.id.locationFab).setOnClickListener {
            requestLocationUpdate()
        }
    }

    /**
     * With permission, positioning starts at once; otherwise the permission UI is shown and
     * positioning starts only on grant, while a denial does nothing.
     */
    private fun requestLocationUpdate() {
        if (hasLocationPermission()) {
            mapPresenter.manualPositioning()
            return
        }
        TYPermissionUI.Builder(this)
            .addPermissions(*locationPermissions)
            .setListener(object : PermissionUIListener {
                override fun onGranted(permission: MutableList<String>?, isGranted: Boolean) {
                    mapPresenter.manualPositioning()
                }

                override fun onDenied(permission: MutableList<String>?) {
                }

                override fun onPermissionOriginResult(permission: Array<out String>?, result: IntArray?) {
                }
            })
            .create()
            .showPermissionUI()
    }

    private fun setupSearchView() {
        searchView = findViewById(R.id.searchView)
        val isHuawei = resources.getBoolean(R.bool.is_huawei_pkg)
        // Search is hidden on Huawei package builds, and on Google Map unless the intent extra
        // asks to show it; in those cases no click listener is set.
        if ((mapPresenter.isGoogleMap && !TuyaMapStarter.getExtraShowSearchForGoogleMap(intent))
            || isHuawei
        ) {
            searchView?.visibility = View.GONE
            return
        }
        searchView?.setOnClickListener {
            val info = mapPresenter.locationInfo
            // The city from the presenter's current location info, which may be null, is passed to
            // the search screen.
            TuyaMapSearchAddressActivity.startForResult(this, info?.city, REQUEST_CODE_SEARCH_ADDRESS)
        }
    }

    private fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbar?.addBackAction {
            BaseActivityUtils.back(this, 1)
        }

        val showConfirmBtn = TuyaMapStarter.getExtraShowConfirmButton(intent)
        if (showConfirmBtn) {
            // An empty extra falls back to the default confirm string.
            var btnText = TuyaMapStarter.getExtraConfirmButtonText(intent)
            if (btnText.isEmpty()) {
                btnText = resources.getString(R.string.ty_alert_confirm)
            }
            toolbar?.addRightAction(
                ToolbarBean(
                    ToolbarActionType.Text,
                    btnText,
                    TextType.Bold,
                ) {
                    confirmSelectedLocation()
                }
            )
        }

        val title = TuyaMapStarter.getExtraTitle(intent)
        toolbar?.setTitle(title)
    }

    /**
     * Without a camera position, a toast is shown instead of a result.
     */
    private fun confirmSelectedLocation() {
        val position = cameraPosition
        if (position == null) {
            TYToastManager.newBuilder(this)
                .content(
                    getString(R.string.can_not_locate)
                ).show()
            return
        }
        val address = searchView?.text?.toString().orEmpty()
        val radius = geofenceCircleView?.circleRadiusMeters ?: 0
        // In geofence mode, a zero radius or an empty address makes confirm return with no
        // message; without a geofence, radius 0 and an empty address are accepted.
        if (isSetGeofence && (radius == 0 || address.isEmpty())) {
            return
        }
        // The result goes to the callback registered under the intent's callback id, and then the
        // activity closes.
        TuyaMapStarter.callbackMapResult(
            TuyaMapStarter.getExtraCallbackId(intent),
            TuyaMapResult(
                currentAddress = address,
                longitude = position.longitude,
                latitude = position.latitude,
                radiusMeters = radius
            )
        )
        ActivityUtils.back(this)
    }


    override fun mapViewReady() {
        L.d(TAG, "mapViewReady")
    }

    override fun mapViewFail() {
    }

    override fun noLocationGPS() {
    }

    override fun onMyLocationChanged(location: TuyaMapLocation?) {
    }

    override fun onMapClick(location: TuyaMapLocation?) {
    }

    override fun onMarkerClick(marker: ITuyaMapMarker?) {
    }

    override fun onMarkerInfoWindowClick(marker: ITuyaMapMarker?) {
    }

    override fun mapMove() {
    }

    override fun showAddress(address: String?) {

    }

    /**
     * Chooses the simple or detailed address based on the intent extra; a null address becomes an
     * empty string, which hides the info window.
     */
    override fun showAddress(address: TuyaMapAddress?) {
        if (showCustomLocationName) {
            showCustomLocationName = false
            return
        }
        val info = if (useSimpleAddress) {
            address?.simpleAddress
        } else {
            address?.detailedAddress
        }.orEmpty()
        updateAddress(info)
    }

    /**
     * Keeps the search field text and the marker info window in step; the window is shown only for
     * non-empty text.
     */
    private fun updateAddress(info: String) {
        searchView?.setText(info)
        locationInfoWindow?.apply {
            setInfo(info)
            if (info.isEmpty()) {
                hide()
            } else {
                show()
            }
        }
    }

    override fun showDetailedAddress(address: String?) {

    }

    override fun showPlacesAddresses(addresses: List<TuyaLatLonAddress>?) {
    }

    /**
     * Stores the camera position and asks the presenter to turn the circle's on-screen edge point
     * into meters; the answer arrives in updateGeofenceCircleRadiusMeters.
     */
    override fun onCameraChangeFinish(cameraPosition: TuyaMapLocation?) {
        this.cameraPosition = cameraPosition
        mapPresenter.calculateGeofenceCircleRadiusMeters(geofenceCircleView?.circleRadiusEndPoint)
    }

    override fun nextStatus(canGo: Boolean) {
    }

    override fun updateGeofenceCircleRadiusMeters(radiusMeters: Double) {
        L.d(TAG, "Update geofence circle radius：$radiusMeters meters")
        // The radius is rounded to whole meters; this value is what confirm reports.
        geofenceCircleView?.circleRadiusMeters = radiusMeters.roundToInt()
        if (customGeofenceRadiusMeters == null) {
            val customRadiusMeters = TuyaMapStarter.getExtraGeofenceRadiusMeters(intent)
            L.d(TAG, "custom geofence radius is $customRadiusMeters meters")
            // Only on the first update with a positive intent radius, the map is zoomed so the
            // on-screen circle matches that radius. For example, 100 m computed and 400 m
            // requested gives a ratio of 4, so the zoom drops by 2 levels. The next camera change
            // then reports about 400 m.
            if (customRadiusMeters > 0) {
                // 设置了默认电子栅栏大小，需要首次加载时调整地图缩放层级以适应初始电子栅栏大小
                L.d(TAG, "Adjusting zoom level by custom geofence radius")
                reverseZoomMapWithDistanceRatio(customRadiusMeters / radiusMeters.toFloat())
            }
            customGeofenceRadiusMeters = customRadiusMeters
        }
    }

    override fun showRadius(radius: String?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored; a search result that cannot be parsed is also
        // ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_CODE_SEARCH_ADDRESS) {
            TuyaMapSearchAddressActivity.parseActivityResult(data)?.let {
                // Moves to the picked coordinates at the current zoom level, so the scale of the
                // geofence circle does not change.
                mapPresenter.moveCamera(
                    TuyaMapLocation()
                        .setLatitude(it.latitude)
                        .setLongitude(it.longitude)
                        .setZoomLevel(mapPresenter.currentZoomLevel),
                    true
                )
            }
        }
    }

    /**
     * Each lifecycle callback is forwarded to the presenter after the superclass handles it.
     */
    override fun onResume() {
        super.onResume()
        mapPresenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapPresenter.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapPresenter.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapPresenter.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapPresenter.onSaveInstanceState(outState)
    }

    override fun getPageName(): String {
        return ""
    }

    companion object {
        /**
         * Matches the search screen's result in onActivityResult.
         */
        private const val REQUEST_CODE_SEARCH_ADDRESS = 1
        private const val TAG = "TuyaMapActivity"
    }
}
