// Stand-in for the Tuya map SDK (Tuya's SDK is not served): a marker on any of its maps.
package com.tuya.smart.map.inter;

public interface ITuyaMapMarker {
    void remove();

    String getId();

    boolean isRemoved();

    void update(TuyaMapMarkerOptions options);

    TuyaMapMarkerOptions getTuyaMapMarkerOptions();
}
