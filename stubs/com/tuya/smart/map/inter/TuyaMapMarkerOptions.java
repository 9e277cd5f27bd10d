// Stand-in for the Tuya map SDK (Tuya's SDK is not served): where a marker stands and its icon.
package com.tuya.smart.map.inter;

import android.graphics.Bitmap;

public class TuyaMapMarkerOptions {
    public Bitmap icon;
    public double latitude;
    public double longitude;

    public TuyaMapMarkerOptions setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public TuyaMapMarkerOptions setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }
}
