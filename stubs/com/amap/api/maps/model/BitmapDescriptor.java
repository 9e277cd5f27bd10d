// Stand-in for the AMap 3D map SDK (its map needs native code the JVM cannot load): a marker's
// icon, a drawable resource the map view draws.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
