// Stand-in for the AMap 3D map SDK (its map needs native code the JVM cannot load): the map's
// controller. It keeps the camera, the markers and lines that MapView draws, and the device's
// position from its location source; a drag of the map view or an animated camera move is reported
// to the camera listener, a tap to the click listener, and the map's first showing to the loaded
// listener.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_NIGHT = 3;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    /** The SDK's first camera: Beijing at zoom 10. */
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private OnCameraChangeListener cameraListener;
    private OnMapLoadedListener loadedListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private LocationSource locationSource;
    private Location myLocation;
    private MyLocationStyle myLocationStyle;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean loaded;
    private final UiSettings uiSettings = new UiSettings();
    private final Runnable redraw;
    int width, height;

    AMap(Runnable redraw) {
        this.redraw = redraw;
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.position.target != null ? update.position.target : camera.target;
        float zoom = Float.isNaN(update.position.zoom) ? camera.zoom : update.position.zoom;
        camera = new CameraPosition(target, zoom);
        redraw.run();
    }

    /** Moves the camera; when the move ends the camera listener hears of it, as after a drag. */
    public void animateCamera(CameraUpdate update) {
        // The move happens at once, and both callbacks follow inside this call. The SDK animates
        // the camera over time and reports the finish when the animation ends.
        moveCamera(update);
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void removeOnCameraChangeListener(OnCameraChangeListener listener) {
        if (cameraListener == listener) cameraListener = null;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
        if (loaded && listener != null) listener.onMapLoaded();
    }

    public void removeOnMapLoadedListener(OnMapLoadedListener listener) {
        if (loadedListener == listener) loadedListener = null;
    }

    /**
     * This listener and the map click listener are stored but never called in this stub, which
     * handles no taps. The SDK calls them when a marker or the map is tapped.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void removeOnMarkerClickListener(OnMarkerClickListener listener) {
        if (markerClickListener == listener) markerClickListener = null;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        if (mapClickListener == listener) mapClickListener = null;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /** Shows the device's position, as the location source reports it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource == null) return;
        if (enabled) {
            locationSource.activate(location -> {
                myLocation = location;
                redraw.run();
            });
        } else {
            locationSource.deactivate();
            myLocation = null;
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The type is only stored: this stub's MapView draws the same grid for every type, while the
     * SDK changes its map tiles, for example to the night style.
     */
    public void setMapType(int type) {
        mapType = type;
        redraw.run();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, redraw);
        markers.add(marker);
        redraw.run();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, redraw);
        polylines.add(polyline);
        redraw.run();
        return polyline;
    }

    public Projection getProjection() {
        return new Projection(camera, width, height);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        redraw.run();
    }

    CameraPosition camera() {
        return camera;
    }

    List<Marker> markers() {
        markers.removeIf(Marker::isRemoved);
        return markers;
    }

    Location myLocation() {
        return myLocation != null && (myLocationStyle == null || myLocationStyle.isMyLocationShowing()) ? myLocation : null;
    }

    int mapType() {
        return mapType;
    }

    /** The map view has shown the map for the first time. */
    void loaded() {
        if (loaded) return;
        loaded = true;
        if (loadedListener != null) loadedListener.onMapLoaded();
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
