// Stand-in for the Tuya UI kit's lighting progress view (Tuya's SDK is not served): a bar showing a
// scene's brightness percent (1 to 100); a drag across it moves the percent from the one the
// listener shows at touch-down, reporting each step and the release.
package com.tuya.smart.uispecs.component.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SceneLightingProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnSceneLightingListener listener;
    private int percent = 80;
    private int startPercent;
    private float startX;

    public interface OnSceneLightingListener {
        void viewTouchDown();

        void updataLightingPercent(int percent);

        void onLightingPercentUp(int percent);
    }

    public SceneLightingProgressView(Context context) {
        this(context, null);
    }

    public SceneLightingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLightingListener(OnSceneLightingListener listener) {
        this.listener = listener;
    }

    public void updateProgressView(int percent) {
        this.percent = clamp(percent);
        invalidate();
    }

    /** Shows the percent a drag starts from. */
    public void onShowHeight(int percent) {
        updateProgressView(percent);
    }

    public int getProgress() {
        return percent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.viewTouchDown();
                }
                startPercent = percent;
                startX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                updateProgressView(startPercent + Math.round((event.getX() - startX) * 100 / Math.max(1, getWidth())));
                if (listener != null) {
                    listener.updataLightingPercent(percent);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onLightingPercentUp(percent);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(0xFFE5E5E5);
        canvas.drawRoundRect(rect, radius, radius, paint);
        rect.set(0, 0, w * percent / 100f, h);
        paint.setColor(0xFFFFB400);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(0xFF222222);
        canvas.drawText(percent + "%", w / 2, h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
    }

    private static int clamp(int value) {
        return Math.max(1, Math.min(100, value));
    }
}
