/*
 * Hosts the AMap inside a MapView built from the base class's context and exposes that view for
 * layout. Each lifecycle call runs the base class first, then is forwarded to the MapView: create,
 * resume, pause, save state and destroy. Unlike the fragment model, onCreate and onPause are
 * forwarded here too.
 */
package com.tuya.smart.map.amap.model;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.tuya.smart.android.common.utils.SafeHandler;

public class AMapViewModel extends BaseAMapModel<View> {

    private final MapView mapView;

    public AMapViewModel(Context context, SafeHandler handler) {
        super(context, handler);
        // Uses mContext, which is only available after the super constructor has run.
        mapView = new MapView(mContext);
    }

    @Override
    public AMap getAMap() {
        // Returns the map owned by this model's MapView.
        return mapView != null ? mapView.getMap() : null;
    }

    @Override
    public View getMapView() {
        return mapView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mapView != null) {
            // The saved state given to onCreate is passed on to the view as well.
            mapView.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

}
