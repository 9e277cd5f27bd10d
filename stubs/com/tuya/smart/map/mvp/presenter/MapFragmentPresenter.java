// Stand-in for the Tuya map SDK's map presenter (Tuya's SDK is not served): runs the AMap map model of
// the map bundle (AMapFragmentModel, whose map is a fragment) and turns its reports into calls on the
// screen: 1 short address, 2 camera moving, 3 map loaded, 8 places found, 9 device position,
// 10 camera stopped, 11 marker tapped, 12 map tapped, 13 full address.
package com.tuya.smart.map.mvp.presenter;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.map.amap.model.AMapFragmentModel;
import com.tuya.smart.map.bean.LocationInfo;
import com.tuya.smart.map.bean.TuyaLatLonAddress;
import com.tuya.smart.map.bean.TuyaLatLonPoint;
import com.tuya.smart.map.inter.ITuyaMapMarker;
import com.tuya.smart.map.inter.MapInitConfig;
import com.tuya.smart.map.inter.TuyaMapLocation;
import com.tuya.smart.map.mvp.view.IMapView;

import java.util.List;

public class MapFragmentPresenter {
    private final IMapView view;
    private final AMapFragmentModel model;
    private TuyaMapLocation camera;

    public MapFragmentPresenter(Context context, IMapView view) {
        this.view = view;
        model = new AMapFragmentModel(context, new SafeHandler(msg -> {
            handle(msg.what, ((Result) msg.obj).obj);
            return true;
        }));
    }

    @SuppressWarnings("unchecked")
    private void handle(int what, Object obj) {
        switch (what) {
            case 1: view.showAddress((String) obj); break;
            case 2: view.mapMove(); break;
            case 3: view.mapViewReady(); break;
            case 8: view.showPlacesAddresses((List<TuyaLatLonAddress>) obj); break;
            case 9: view.onMyLocationChanged((TuyaMapLocation) obj); break;
            case 10:
                camera = (TuyaMapLocation) obj;
                view.onCameraChangeFinish(camera);
                break;
            case 11: view.onMarkerClick((ITuyaMapMarker) obj); break;
            case 12: view.onMapClick((TuyaMapLocation) obj); break;
            case 13: view.showDetailedAddress((String) obj); break;
            default: break;
        }
    }

    public void onCreate(Bundle savedInstanceState, MapInitConfig config) {
        model.onCreate(savedInstanceState);
        if (!model.initMap(config)) view.mapViewFail();
    }

    public Fragment getMapView() {
        return model.getMapView();
    }

    /** The zoom the camera last stopped at, -1 before it has stopped once. */
    public float getCurrentZoomLevel() {
        return camera == null ? -1f : camera.zoomLevel;
    }

    public void zoomTo(float zoomLevel, boolean animate) {
        model.zoomTo(zoomLevel, animate);
    }

    public void moveCamera(TuyaMapLocation location, boolean animate) {
        model.moveCamera(location, animate);
    }

    /** The distance in metres from the camera's centre to the point of the map view. */
    public void calculateGeofenceCircleRadiusMeters(Point point) {
        if (point == null || camera == null) return;
        TuyaLatLonPoint edge = model.fromScreenLocation(point);
        if (edge == null) return;
        view.updateGeofenceCircleRadiusMeters(model.computeDistanceBetween(
                new TuyaLatLonPoint(camera.latitude, camera.longitude), edge));
    }

    public void manualPositioning() {
        model.manualPositioning();
    }

    public boolean isGoogleMap() {
        return false;
    }

    public LocationInfo getLocationInfo() {
        return model.locationInfo();
    }

    public void onResume() {
        model.onResume();
    }

    public void onPause() {
        model.onPause();
    }

    public void onLowMemory() {
        model.onLowMemory();
    }

    public void onDestroy() {
        model.onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        model.onSaveInstanceState(outState);
    }
}
