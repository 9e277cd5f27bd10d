// Stand-in for the AMap location SDK (a device's position is the host's part): the fix callback.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
