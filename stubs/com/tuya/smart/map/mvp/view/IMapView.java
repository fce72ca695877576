// Stand-in for the vendor map module: what the map presenter reports to its screen.
package com.tuya.smart.map.mvp.view;

import com.tuya.smart.map.bean.TuyaLatLonAddress;
import com.tuya.smart.map.bean.TuyaMapAddress;
import com.tuya.smart.map.inter.ITuyaMapMarker;
import com.tuya.smart.map.inter.TuyaMapLocation;

import java.util.List;

public interface IMapView {
    void mapViewReady();

    void mapViewFail();

    void noLocationGPS();

    void onMyLocationChanged(TuyaMapLocation location);

    void onMapClick(TuyaMapLocation location);

    void onMarkerClick(ITuyaMapMarker marker);

    void onMarkerInfoWindowClick(ITuyaMapMarker marker);

    void mapMove();

    void showAddress(String address);

    void showAddress(TuyaMapAddress address);

    void showDetailedAddress(String address);

    void showPlacesAddresses(List<TuyaLatLonAddress> addresses);

    void onCameraChangeFinish(TuyaMapLocation cameraPosition);

    void nextStatus(boolean canGo);

    void updateGeofenceCircleRadiusMeters(double radiusMeters);

    void showRadius(String radius);
}
