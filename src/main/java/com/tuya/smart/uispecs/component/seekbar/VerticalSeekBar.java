/*
 * Vertical seek bar made by drawing a horizontal AppCompatSeekBar turned by -90 degrees: measuring
 * and size changes hand swapped dimensions to the superclass, and onDraw rotates the canvas before
 * the superclass draws. Touches are handled here rather than by the superclass, mapping the y
 * coordinate to progress with the top of the view at max. A DownListener hears of each press and
 * an UpListener gets the progress at release.
 */
package com.tuya.smart.uispecs.component.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar {

    private DownListener mDownListener;

    private UpListener mUpListener;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass lays out its track as if the view were h wide and w tall, matching the
        // rotated drawing.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rotating -90 about the origin moves content into negative y; translating by -getHeight
        // along the rotated x axis brings it back, so the track starts at the bottom and ends at
        // the top.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // For max 100 and height 400, y 100 gives 100 - 25 = 75; touches below the view
                // give negative values and touches above it values over max, both clamped next.
                int progress = (int) (getMax() - (getMax() * event.getY() / getHeight()));
                //Below API 26 the minimum value is 0, otherwise 1
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (progress < 1) {
                        progress = 1;
                    }
                } else {
                    if (progress < 0) {
                        progress = 0;
                    }
                }

                // The upper clamp follows getMax.
                if (progress > getMax()) {
                    progress = getMax();
                }
                setProgress(progress);
                //Re-apply the swapped size so the thumb is redrawn at the new position
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                invalidate();
                if (event.getAction() == android.view.MotionEvent.ACTION_UP && mUpListener != null) {
                    mUpListener.onProgress(progress);
                }
                break;

            case MotionEvent.ACTION_DOWN:
                if (mDownListener != null) {
                    mDownListener.onDown(this);
                }
                break;
        }

        // Any event is consumed while the view is enabled, so the whole gesture keeps arriving
        // here.
        return true;
    }

    public interface UpListener {
        void onProgress(int progress);
    }

    public void setUpListener(UpListener listener) {
        mUpListener = listener;
    }

    public interface DownListener {
        void onDown(View view);
    }

    public void setDownListener(DownListener listener) {
        mDownListener = listener;
    }

}
