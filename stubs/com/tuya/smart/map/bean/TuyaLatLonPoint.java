// Stand-in for the Tuya map SDK (Tuya's SDK is not served): a position, GPS (WGS-84) or the map's own.
package com.tuya.smart.map.bean;

public class TuyaLatLonPoint {
    public double latitude;
    public double longitude;
    public boolean isWgs84;

    public TuyaLatLonPoint() {
    }

    public TuyaLatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
