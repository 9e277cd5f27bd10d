/*
 * Hosts the AMap inside a SupportMapFragment created with the model and exposes that fragment as
 * the map view. Lifecycle calls run the base class first, then are forwarded to the fragment for
 * low memory, resume, state saving and destroy. onCreate and onPause reach only the base class.
 */
package com.tuya.smart.map.amap.model;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.SupportMapFragment;
import com.tuya.smart.android.common.utils.SafeHandler;

public class AMapFragmentModel extends BaseAMapModel<Fragment> {

    /**
     * Final and set in the constructor, so the fragment lives as long as this model.
     */
    private final SupportMapFragment supportMapFragment;

    public AMapFragmentModel(Context context, SafeHandler handler) {
        super(context, handler);
        supportMapFragment = new SupportMapFragment();
    }

    @Override
    public AMap getAMap() {
        // Returns the fragment's map object.
        return supportMapFragment != null ? supportMapFragment.getMap() : null;
    }

    @Override
    public Fragment getMapView() {
        return supportMapFragment;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (supportMapFragment != null) {
            supportMapFragment.onLowMemory();
        }
    }

    /**
     * The fragment does not receive onCreate from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (supportMapFragment != null) {
            supportMapFragment.onResume();
        }
    }

    /**
     * The fragment does not receive onPause from here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (supportMapFragment != null) {
            supportMapFragment.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (supportMapFragment != null) {
            supportMapFragment.onDestroy();
        }
    }

}
