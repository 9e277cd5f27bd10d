// Stand-in for the AMap 3D map SDK (its map needs native code the JVM cannot load): a marker's
// icon, a drawable resource the map view draws.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resourceId;
    final android.graphics.Bitmap bitmap;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
        this.bitmap = null;
    }

    BitmapDescriptor(android.graphics.Bitmap bitmap) {
        this.resourceId = 0;
        this.bitmap = bitmap;
    }

    /** The picture itself, when the icon was made from one rather than from a resource. */
    public android.graphics.Bitmap getBitmap() {
        return bitmap;
    }

    public int getResourceId() {
        return resourceId;
    }
}
