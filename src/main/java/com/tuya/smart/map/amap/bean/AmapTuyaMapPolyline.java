/*
 * Adapts an AMap Polyline to ITuyaMapPolyline: initPolyline draws a one-point line, and addPoint
 * extends it by rewriting its full point list.
 */
package com.tuya.smart.map.amap.bean;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.tuya.smart.map.bean.TuyaLatLonPoint;
import com.tuya.smart.map.inter.ITuyaMapPolyline;
import com.tuya.smart.map.inter.TuyaMapPolylineOptions;

public class AmapTuyaMapPolyline implements ITuyaMapPolyline {
    private Polyline polyline;
    /**
     * Kept locally, so isRemoved reports only removals made through this wrapper.
     */
    private boolean isRemoved;

    /**
     * The line starts with the single point from options, styled with its width and color.
     */
    public AmapTuyaMapPolyline initPolyline(AMap aMap, TuyaMapPolylineOptions options) {
        this.polyline = aMap.addPolyline(new PolylineOptions()
                .add(new LatLng(options.latitude, options.longitude))
                .width(options.width).color(options.color));
        return this;
    }


    @Override
    public void remove() {
        if (!isRemoved) {
            polyline.remove();
            isRemoved = true;
        }
    }

    @Override
    public String getId() {
        return polyline.getId();
    }

    @Override
    public boolean isRemoved() {
        return isRemoved;
    }

    /**
     * Appends to the options' points and pushes the whole list back, so each call resends every
     * point so far.
     */
    @Override
    public void addPoint(TuyaLatLonPoint point) {
        PolylineOptions options = polyline.getOptions();
        options.add(new LatLng(point.latitude, point.longitude));
        polyline.setPoints(options.getPoints());
    }
}
