// Stand-in for the Tuya UI kit's range seek bar (Tuya's SDK is not served): two thumbs over a track
// coloured for brightness, colour temperature or hue; a drag moves the nearer thumb within the
// range and reports the two values on each step and on release.
package com.tuya.smart.uispecs.component.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tuya.smart.uispecs.component.seekbar.enums.LightSeekBarStyle;

public class LightRangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private LightSeekBarStyle style = LightSeekBarStyle.BRIGHT;
    private float min = 0;
    private float max = 100;
    private float left = 0;
    private float right = 100;
    private boolean movingLeft;
    private OnRangeChangedListener listener;

    public interface OnRangeChangedListener {
        void onRangeChanged(LightRangeSeekBar view, float leftValue, float rightValue);

        void onRangeStop(LightRangeSeekBar view, float leftValue, float rightValue);
    }

    public LightRangeSeekBar(Context context) {
        this(context, null);
    }

    public LightRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setCurrentStyle(LightSeekBarStyle style) {
        this.style = style;
        invalidate();
    }

    public void setRules(float min, float max) {
        this.min = min;
        this.max = max;
        setValue(left, right);
    }

    public void setValue(float leftValue, float rightValue) {
        left = clamp(Math.min(leftValue, rightValue));
        right = clamp(Math.max(leftValue, rightValue));
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float thumbRadius() {
        return getHeight() / 2f;
    }

    private float valueToX(float value) {
        float r = thumbRadius();
        return r + (getWidth() - 2 * r) * (max > min ? (value - min) / (max - min) : 0);
    }

    private float xToValue(float x) {
        float r = thumbRadius();
        float width = Math.max(1, getWidth() - 2 * r);
        return clamp(min + (x - r) / width * (max - min));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = xToValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                movingLeft = Math.abs(value - left) < Math.abs(value - right)
                        || (left == right && value < left);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touch itself moves the thumb
            case MotionEvent.ACTION_MOVE:
                if (movingLeft) {
                    left = Math.min(value, right);
                } else {
                    right = Math.max(value, left);
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, left, right);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onRangeStop(this, left, right);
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
        float r = thumbRadius();
        int[] colors;
        if (style == LightSeekBarStyle.COLOUR) {
            colors = new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
        } else if (style == LightSeekBarStyle.TEMP) {
            colors = new int[]{0xFFFFB347, 0xFFFFFFFF, 0xFF9FC9FF};
        } else {
            colors = new int[]{0xFF333333, 0xFFFFFFFF};
        }
        paint.setShader(new LinearGradient(r, 0, w - r, 0, colors, null, Shader.TileMode.CLAMP));
        rect.set(0, h / 4, w, h * 3 / 4);
        canvas.drawRoundRect(rect, h / 4, h / 4, paint);
        paint.setShader(null);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(valueToX(left), h / 2, r - 2, paint);
        canvas.drawCircle(valueToX(right), h / 2, r - 2, paint);
        paint.setColor(0xFF999999);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(valueToX(left), h / 2, r - 2, paint);
        canvas.drawCircle(valueToX(right), h / 2, r - 2, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (32 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }
}
