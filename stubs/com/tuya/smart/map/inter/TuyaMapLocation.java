// Stand-in for the Tuya map SDK (Tuya's SDK is not served): a position on the map, with the zoom it
// is seen at and how accurate it is.
package com.tuya.smart.map.inter;

public class TuyaMapLocation {
    public double latitude;
    public double longitude;
    public float zoomLevel;
    public float accuracy;

    public TuyaMapLocation setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public TuyaMapLocation setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public TuyaMapLocation setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
        return this;
    }

    public TuyaMapLocation setAccuracy(float accuracy) {
        this.accuracy = accuracy;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
