// Stand-in for the Tuya map SDK (Tuya's SDK is not served): how a map starts.
package com.tuya.smart.map.inter;

import android.graphics.Bitmap;

public class MapInitConfig {
    public Bitmap locatePointIcon;
    public float zoomLevel = 17f;
    public boolean showLocatePoint = true;
    public boolean isMapNightMode;
    public boolean autoLocatedMoveCameraAnimate = true;
    private boolean autoLocate;

    public static MapInitConfig defaultMapInitConfig() {
        return new MapInitConfig();
    }

    public void setAutoLocate(boolean autoLocate) {
        this.autoLocate = autoLocate;
    }

    public boolean isAutoLocate() {
        return autoLocate;
    }
}
