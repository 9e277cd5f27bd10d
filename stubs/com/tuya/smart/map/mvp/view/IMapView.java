// Stand-in for the Tuya map SDK (Tuya's SDK is not served): the screen a map presenter reports to.
package com.tuya.smart.map.mvp.view;

import com.tuya.smart.map.bean.TuyaLatLonAddress;
import com.tuya.smart.map.inter.ITuyaMapMarker;
import com.tuya.smart.map.inter.TuyaMapLocation;

import java.util.List;

public interface IMapView {
    void mapViewReady();

    void mapViewFail();

    void mapMove();

    void showDetailedAddress(String address);

    void noLocationGPS();

    void onCameraChangeFinish(TuyaMapLocation location);

    void onMapClick(TuyaMapLocation point);

    void onMyLocationChanged(TuyaMapLocation myLocation);

    void onMarkerClick(ITuyaMapMarker marker);

    void showPlacesAddresses(List<TuyaLatLonAddress> places);

    void showAddress(String address);

    void showRadius(String radius);

    void nextStatus(boolean canNext);

    void updateGeofenceCircleRadiusMeters(double distance);
}
