// Stand-in for the AMap 3D map SDK (its map needs native code the JVM cannot load): the map's
// controller. It keeps the camera and the markers that MapView draws; a drag of the map view
// moves the camera and is reported to the camera listener.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    /** The SDK's first camera: Beijing at zoom 10. */
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private final List<Marker> markers = new ArrayList<>();
    private OnCameraChangeListener cameraListener;
    private final Runnable redraw;

    AMap(Runnable redraw) {
        this.redraw = redraw;
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.position.target != null ? update.position.target : camera.target;
        camera = new CameraPosition(target, update.position.zoom);
        redraw.run();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, redraw);
        markers.add(marker);
        redraw.run();
        return marker;
    }

    public void clear() {
        markers.clear();
        redraw.run();
    }

    CameraPosition camera() {
        return camera;
    }

    List<Marker> markers() {
        return markers;
    }

    /** A user's drag moved the camera; finished tells whether the finger has left the map. */
    void dragged(LatLng target, boolean finished) {
        camera = new CameraPosition(target, camera.zoom);
        redraw.run();
        if (cameraListener == null) return;
        if (finished) cameraListener.onCameraChangeFinish(camera);
        else cameraListener.onCameraChange(camera);
    }
}
