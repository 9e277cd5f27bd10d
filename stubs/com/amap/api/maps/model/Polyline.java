// Stand-in for the AMap 3D map SDK (its map needs native code the JVM cannot load): a line on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private static int count;
    private final String id = "Polyline" + (++count);
    private final PolylineOptions options;
    private final Runnable onChange;
    private boolean removed;

    public Polyline(PolylineOptions options, Runnable onChange) {
        this.options = options;
        this.onChange = onChange;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void setPoints(List<LatLng> points) {
        List<LatLng> copy = new ArrayList<>(points);
        options.points.clear();
        options.points.addAll(copy);
        onChange.run();
    }

    public String getId() {
        return id;
    }

    public void remove() {
        removed = true;
        onChange.run();
    }
}
