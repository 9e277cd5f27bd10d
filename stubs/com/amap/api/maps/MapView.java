// Stand-in for the AMap 3D map SDK's MapView (the SDK draws with native code that the JVM cannot
// load): a plain placeholder that draws a grid, the markers where they lie and the camera's centre,
// and moves the camera when dragged, reporting the move through AMap's camera listener.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {

    private static final int TILE = 256;

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, null);
    }

    /** A view of a map that a SupportMapFragment holds. */
    MapView(Context context, AMap map) {
        this(context, null, 0, map);
    }

    private MapView(Context context, AttributeSet attrs, int defStyle, AMap shown) {
        super(context, attrs, defStyle);
        map = shown != null ? shown : new AMap(this::invalidate);
        setWillNotDraw(false);
        setClickable(true);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls are empty here; in the SDK they drive the native map through creation,
     * pause, resume, saving and release.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.width = w;
        map.height = h;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(map::loaded);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger panning is handled; the SDK also zooms on a pinch and on a double tap.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragBy(lastX - event.getX(), lastY - event.getY(), false);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                dragBy(lastX - event.getX(), lastY - event.getY(), true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void dragBy(float dx, float dy, boolean up) {
        if (dx != 0 || dy != 0) {
            dragging = true;
            double[] centre = world(map.camera().target);
            map.dragged(latLng(centre[0] + dx, centre[1] + dy), false);
        }
        if (up && dragging) {
            dragging = false;
            map.dragged(map.camera().target, true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(232, 238, 224));
        double[] centre = world(map.camera().target);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setColor(Color.rgb(200, 208, 190));
        paint.setStrokeWidth(1f);
        float step = 64f;
        float offX = (float) (-(centre[0] - cx) % step), offY = (float) (-(centre[1] - cy) % step);
        for (float x = offX; x < getWidth(); x += step) canvas.drawLine(x, 0, x, getHeight(), paint);
        for (float y = offY; y < getHeight(); y += step) canvas.drawLine(0, y, getWidth(), y, paint);
        // Polylines that the map keeps are never drawn here, unlike the SDK, which draws them over
        // the map.
        for (Marker marker : map.markers()) {
            if (marker.getPosition() == null) continue;
            double[] p = world(marker.getPosition());
            float x = (float) (p[0] - centre[0]) + cx, y = (float) (p[1] - centre[1]) + cy;
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap() != null ? marker.getIcon().getBitmap()
                    : BitmapFactory.decodeResource(getResources(), marker.getIcon().getResourceId());
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() * marker.getAnchorU(), y - icon.getHeight() * marker.getAnchorV(), null);
            } else {
                paint.setColor(Color.rgb(128, 64, 192));
                canvas.drawCircle(x, y, 12f, paint);
            }
        }
        android.location.Location me = map.myLocation();
        if (me != null) {
            double[] p = world(new LatLng(me.getLatitude(), me.getLongitude()));
            paint.setColor(Color.rgb(30, 120, 255));
            canvas.drawCircle((float) (p[0] - centre[0]) + cx, (float) (p[1] - centre[1]) + cy, 10f, paint);
        }
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(28f);
        paint.setTextAlign(Paint.Align.CENTER);
        LatLng t = map.camera().target;
        canvas.drawText(String.format(java.util.Locale.ROOT, "地图 %.5f, %.5f", t.latitude, t.longitude), cx, getHeight() - 24f, paint);
    }

    /** Web Mercator pixel coordinates of a position at the camera's zoom. */
    private double[] world(LatLng p) {
        double size = TILE * Math.pow(2, map.camera().zoom);
        double sin = Math.sin(Math.toRadians(p.latitude));
        double x = (p.longitude + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    private LatLng latLng(double x, double y) {
        double size = TILE * Math.pow(2, map.camera().zoom);
        double lng = x / size * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }
}
