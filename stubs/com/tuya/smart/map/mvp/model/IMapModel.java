// Stand-in for the Tuya map SDK (Tuya's SDK is not served): what a map model of any provider does;
// it reports to its presenter's handler.
package com.tuya.smart.map.mvp.model;

import android.graphics.Point;
import android.os.Bundle;

import com.tuya.smart.map.bean.LocationInfo;
import com.tuya.smart.map.bean.TuyaLatLonAddress;
import com.tuya.smart.map.bean.TuyaLatLonPoint;
import com.tuya.smart.map.inter.ITuyaMapMarker;
import com.tuya.smart.map.inter.ITuyaMapPolyline;
import com.tuya.smart.map.inter.MapInitConfig;
import com.tuya.smart.map.inter.TuyaMapLocation;
import com.tuya.smart.map.inter.TuyaMapMarkerOptions;
import com.tuya.smart.map.inter.TuyaMapPolylineOptions;

import java.util.List;

public interface IMapModel<V> {
    boolean initMap(MapInitConfig config);

    boolean initMap();

    V getMapView();

    ITuyaMapMarker addMarker(TuyaMapMarkerOptions options);

    List<ITuyaMapMarker> addMarkers(List<TuyaMapMarkerOptions> list);

    List<ITuyaMapMarker> markers();

    void clearMarkers();

    void zoomTo(float zoomLevel);

    void zoomTo(float zoomLevel, boolean animate);

    void moveCamera(TuyaMapLocation location, boolean animate);

    ITuyaMapPolyline drawPolyline(TuyaMapPolylineOptions options);

    LocationInfo getCurrentPosition();

    void locateCurrentPosition();

    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onStart();

    void onStop();

    void onSaveInstanceState(Bundle outState);

    void onDestroyView();

    void onLowMemory();

    void onDestroy();

    void positioning();

    void manualPositioning();

    LocationInfo locationInfo();

    void searchAddress(String keyword);

    void showPlaceAddress(TuyaLatLonAddress address);

    boolean isForeign();

    void setGeoFences(LocationInfo info);

    TuyaLatLonPoint fromScreenLocation(Point point);

    double computeDistanceBetween(TuyaLatLonPoint start, TuyaLatLonPoint end);

    boolean isLatLngVisibleInRegion(TuyaMapLocation location);
}
