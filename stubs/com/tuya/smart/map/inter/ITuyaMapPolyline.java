// Stand-in for the Tuya map SDK (Tuya's SDK is not served): a line on any of its maps.
package com.tuya.smart.map.inter;

import com.tuya.smart.map.bean.TuyaLatLonPoint;

public interface ITuyaMapPolyline {
    void remove();

    String getId();

    boolean isRemoved();

    void addPoint(TuyaLatLonPoint point);
}
