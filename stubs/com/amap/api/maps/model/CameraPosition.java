// Stand-in for the AMap 3D map SDK (its map needs native code the JVM cannot load): where the map
// looks, its centre and zoom level.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** The stand-in's map is seen from straight above and north up: tilt and bearing are not kept. */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this(target, zoom);
    }
}
