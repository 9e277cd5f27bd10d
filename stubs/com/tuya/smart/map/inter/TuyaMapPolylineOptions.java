// Stand-in for the Tuya map SDK (Tuya's SDK is not served): a line's first point, width and colour.
package com.tuya.smart.map.inter;

public class TuyaMapPolylineOptions {
    public double latitude;
    public double longitude;
    public float width;
    public int color;
}
