// Stand-in for the vendor map module's presenter. The map is a renderer: this keeps the camera
// (centre and zoom) that the app's calls and the user's drags on the map view move, and reports
// each finished move, with the address of the centre when it moved (StandInPlaces). Web-Mercator scale:
// a pixel spans 156543.03 * cos(latitude) / 2^zoom metres.
package com.tuya.smart.map.mvp.presenter;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tuya.smart.map.bean.LocationInfo;
import com.tuya.smart.map.inter.MapInitConfig;
import com.tuya.smart.map.inter.TuyaMapLocation;
import com.tuya.smart.map.mvp.view.IMapView;

public class MapFragmentPresenter {
    private static final float DEFAULT_ZOOM = 16f;
    private static final double METERS_PER_DEGREE = 111320;

    private final IMapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final StandInMapFragment mapFragment = new StandInMapFragment();
    private double latitude;
    private double longitude;
    private float zoom = DEFAULT_ZOOM;
    /** False until the camera has a centre (initial location, locating or a move). */
    private boolean hasCenter;
    /** True once the map view has its size. */
    private boolean ready;
    /** The centre whose address was last shown. */
    private double addressedLatitude = Double.NaN;
    private double addressedLongitude = Double.NaN;

    public MapFragmentPresenter(Context context, IMapView view) {
        this.view = view;
        mapFragment.presenter = this;
    }

    public void onCreate(Bundle savedInstanceState, MapInitConfig config) {
        TuyaMapLocation init = config.getInitLocation();
        if (init != null) {
            setCenter(init.getLatitude(), init.getLongitude());
        }
    }

    public Fragment getMapView() {
        return mapFragment;
    }

    public boolean isGoogleMap() {
        return false;
    }

    public float getCurrentZoomLevel() {
        return zoom;
    }

    public LocationInfo getLocationInfo() {
        return hasCenter ? new LocationInfo(StandInPlaces.nearest(latitude, longitude).city) : null;
    }

    public void zoomTo(float zoom, boolean animate) {
        this.zoom = zoom;
        cameraMoved();
    }

    public void moveCamera(TuyaMapLocation location, boolean animate) {
        setCenter(location.getLatitude(), location.getLongitude());
        zoom = location.getZoomLevel();
        cameraMoved();
    }

    /** Centres the map on the device's location. */
    public void manualPositioning() {
        setCenter(StandInPlaces.MY_LATITUDE, StandInPlaces.MY_LONGITUDE);
        view.onMyLocationChanged(camera());
        cameraMoved();
    }

    /** Distance from the map centre to that point of the map view, answered through the view. */
    public void calculateGeofenceCircleRadiusMeters(Point point) {
        View map = mapFragment.getView();
        if (point == null || map == null) {
            return;
        }
        double pixels = Math.hypot(point.x - map.getWidth() / 2.0, point.y - map.getHeight() / 2.0);
        view.updateGeofenceCircleRadiusMeters(pixels * metersPerPixel());
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    // ---- the map view's side

    /** The map view has its size: the map is ready and shows its first camera position. */
    void onMapLaidOut() {
        ready = true;
        view.mapViewReady();
        reportCamera();
    }

    /** A drag on the map by that many pixels: the content follows the finger. */
    void panBy(float dx, float dy) {
        if (!hasCenter) {
            return;
        }
        double m = metersPerPixel();
        latitude += dy * m / METERS_PER_DEGREE;
        longitude -= dx * m / (METERS_PER_DEGREE * Math.cos(Math.toRadians(latitude)));
        view.mapMove();
    }

    void cameraMoved() {
        // Maps report a finished camera change after the move, never inside the call that moved it.
        handler.post(this::reportCamera);
    }

    private void reportCamera() {
        if (!ready || !hasCenter) {
            return;
        }
        view.onCameraChangeFinish(camera());
        // A zoom alone keeps the address: it is looked up only for a new centre.
        if (latitude != addressedLatitude || longitude != addressedLongitude) {
            addressedLatitude = latitude;
            addressedLongitude = longitude;
            view.showAddress(StandInPlaces.addressAt(latitude, longitude));
        }
    }

    private void setCenter(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        hasCenter = true;
    }

    private TuyaMapLocation camera() {
        return new TuyaMapLocation().setLatitude(latitude).setLongitude(longitude).setZoomLevel(zoom);
    }

    private double metersPerPixel() {
        return 156543.03392 * Math.cos(Math.toRadians(latitude)) / Math.pow(2, zoom);
    }
}
