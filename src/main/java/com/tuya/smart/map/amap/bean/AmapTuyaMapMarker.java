/*
 * Adapts an AMap Marker to ITuyaMapMarker, either by adding a new marker to a map from options or
 * by wrapping an existing marker through make. The instance path skips remove and update once the
 * marker is removed, while the anonymous wrapper from make calls straight through. Both read the
 * position back into fresh options that carry only latitude and longitude.
 */
package com.tuya.smart.map.amap.bean;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.tuya.smart.map.inter.ITuyaMapMarker;
import com.tuya.smart.map.inter.TuyaMapMarkerOptions;

public class AmapTuyaMapMarker implements ITuyaMapMarker {
    /**
     * Null until addMarker runs, so every other method here needs addMarker to be called first.
     */
    private Marker marker;

    /**
     * Unlike update, the icon is passed on without a null check.
     */
    public AmapTuyaMapMarker addMarker(AMap aMap, TuyaMapMarkerOptions options) {
        this.marker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(options.icon))
                .position(new LatLng(options.latitude, options.longitude)));
        return this;
    }


    @Override
    public void remove() {
        if (!marker.isRemoved()) {
            marker.remove();
        }
    }

    @Override
    public String getId() {
        return marker.getId();
    }

    @Override
    public boolean isRemoved() {
        return marker.isRemoved();
    }

    @Override
    public void update(TuyaMapMarkerOptions options) {
        // Updates after removal are ignored; a null icon keeps the current icon, while position is
        // always replaced.
        if (!marker.isRemoved()) {
            if (options.icon != null) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(options.icon));
            }
            marker.setPosition(new LatLng(options.latitude, options.longitude));
        }
    }

    @Override
    public TuyaMapMarkerOptions getTuyaMapMarkerOptions() {
        // Only latitude and longitude are filled; the icon is not read back.
        return new TuyaMapMarkerOptions()
                .setLatitude(marker.getPosition().latitude)
                .setLongitude(marker.getPosition().longitude);
    }


    /**
     * Wraps a marker already on the map, without the removed-state guards the instance methods
     * have.
     */
    public static ITuyaMapMarker make(Marker marker) {
        return new ITuyaMapMarker() {
            @Override
            public void remove() {
                marker.remove();
            }

            @Override
            public String getId() {
                return marker.getId();
            }

            @Override
            public boolean isRemoved() {
                return marker.isRemoved();
            }

            @Override
            public void update(TuyaMapMarkerOptions options) {
                if (options.icon != null) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(options.icon));
                }
                marker.setPosition(new LatLng(options.latitude, options.longitude));
            }

            @Override
            public TuyaMapMarkerOptions getTuyaMapMarkerOptions() {
                return new TuyaMapMarkerOptions()
                        .setLatitude(marker.getPosition().latitude)
                        .setLongitude(marker.getPosition().longitude);
            }
        };
    }
}
