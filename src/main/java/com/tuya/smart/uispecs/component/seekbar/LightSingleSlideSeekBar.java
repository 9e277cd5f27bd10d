/*
 * Seek bar whose track is a color gradient picked by a style, which, while mInterceptClick is set,
 * ignores touches that start away from the thumb. Each constructor stores the context and runs
 * initView, which installs an internal change listener and applies the SATURATION style. Every
 * style change goes through setSeekBarStyle, which swaps the thumb and track drawables but keeps
 * their current bounds. User-driven progress changes and the end of a drag are passed to the
 * single OnLightSeekBarChangeListener, if one is set.
 */
package com.tuya.smart.uispecs.component.seekbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.tuya.smart.uispecs.component.lighting.R;
import com.tuya.smart.uispecs.component.seekbar.enums.LightSeekBarStyle;

/**
 * Single-progress SeekBar which can change the hue, the light, the temperature,
 * and the saturation of the LED bulb
 */
public class LightSingleSlideSeekBar extends AppCompatSeekBar {

    private OnLightSeekBarChangeListener onLightSeekBarChangeListener;

    // Whether to intercept the click event
    private boolean mInterceptClick = true;
    // Current SeekBar Style
    private LightSeekBarStyle mCurrentStyle = LightSeekBarStyle.BRIGHT;

    /**
     * Bounds read just before setSeekBarStyle replaces the drawables, then written back onto the
     * replacements.
     */
    private Rect progressBounds;
    private Rect thumbBounds;

    /**
     * Thumb bounds as of the latest ACTION_DOWN; interceptAction tests the touch against a widened
     * copy.
     */
    private Rect mRect;
    private Context mContext;

    public LightSingleSlideSeekBar(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public LightSingleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public LightSingleSlideSeekBar(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * Runs after mContext is assigned in every constructor, because setCurrentStyle reads mContext
     * to load the track drawable.
     */
    void initView() {

        this.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = LightSingleSlideSeekBar.this.getProgress();
                if (onLightSeekBarChangeListener != null) {
                    onLightSeekBarChangeListener.onProgressStop(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Only user-driven changes are forwarded, so setProgress calls from code do not
                // notify the light listener.
                if (onLightSeekBarChangeListener != null && fromUser) {
                    onLightSeekBarChangeListener.onProgressChanged(progress);
                }
            }
        });
        // Applied at construction, so a new bar shows the white-to-Color.RED saturation track even
        // though mCurrentStyle starts as BRIGHT.
        setCurrentStyle(LightSeekBarStyle.SATURATION);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float x = event.getX();
        float y = event.getY();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mRect = getThumb().getBounds();
            if (mInterceptClick) {
                // In this mode the superclass never sees the down event: true claims the gesture
                // so later move and up events reach super, false declines it so the rest of the
                // gesture is not delivered here.
                return interceptAction(x, y);
            }
            return super.onTouchEvent(event);
        }

        return super.onTouchEvent(event);
    }

    /**
     * Widens the thumb rectangle by 50 px left and right but keeps its top and bottom. Thumb
     * bounds left 100, top 0, right 140, bottom 40 accept x from 50 up to 189 and y from 0 up to
     * 39. With no recorded bounds the touch is accepted.
     */
    private boolean interceptAction(float x, float y) {
        if (mRect == null) {
            return true;
        }
        int deviation = 50;
        Rect temp = new Rect(mRect.left - deviation, mRect.top,
                mRect.right + deviation,
                mRect.bottom);
        if (temp.contains(((int) x), ((int) y))) {
            return true;
        } else {
            return false;
        }
    }


    public LightSeekBarStyle getCurrentStyle() {
        return mCurrentStyle;
    }

    public void setCurrentStyle(LightSeekBarStyle style) {

        this.mCurrentStyle = style;
        setSeekBarStyle(mContext, style);

    }

    /**
     * Records SATURATION as the style, so getCurrentStyle reports it, and builds a gradient from
     * white to the given color.
     */
    public void setSaturationStyle(int color) {

        mCurrentStyle = LightSeekBarStyle.SATURATION;
        setSeekBarStyle(mContext, LightSeekBarStyle.SATURATION, color);

    }

    /**
     * Color.RED becomes the far end of the saturation gradient; other styles ignore that argument.
     */
    public void setSeekBarStyle(Context context, LightSeekBarStyle style) {
        setSeekBarStyle(context, style, Color.RED);
    }

    public void setSeekBarStyle(Context context, LightSeekBarStyle style, int saturation) {
        progressBounds = getProgressDrawable().getBounds();
        thumbBounds = getThumb().getBounds();
        setThumb(context.getResources().getDrawable(R.drawable.light_seek_bar_thumb));
        switch (style) {
            case COLOUR:
                // mutate gives this bar its own drawable state, so setColors does not recolor
                // other views using the same resource; layer 0 must be a GradientDrawable or the
                // cast throws.
                LayerDrawable layerDrawHue = (LayerDrawable) mContext.getResources()
                        .getDrawable(R.drawable.light_single_seek_bar_bg).mutate();
                GradientDrawable drawableHue = (GradientDrawable) layerDrawHue.getDrawable(0);
                // The first and last stops are both #FF0000, so both ends of the track show the
                // same color.
                drawableHue.setColors(new int[]{
                        Color.parseColor("#FF0000"),
                        Color.parseColor("#F8CB0E"),
                        Color.parseColor("#80FE06"),
                        Color.parseColor("#08FB2B"),
                        Color.parseColor("#04FAFC"),
                        Color.parseColor("#0243FC"),
                        Color.parseColor("#8700F9"),
                        Color.parseColor("#FC00EF"),
                        Color.parseColor("#F00A5B"),
                        Color.parseColor("#FF0000")});
                this.setProgressDrawable(layerDrawHue);
                break;

            case TEMP:
                LayerDrawable layerDrawTemp = (LayerDrawable) mContext.getResources()
                        .getDrawable(R.drawable.light_single_seek_bar_bg).mutate();
                GradientDrawable drawableTmp = (GradientDrawable) layerDrawTemp
                        .getDrawable(0);
                drawableTmp.setColors(new int[]{
                        Color.parseColor("#FFCA5C"),
                        Color.parseColor("#FFFFFF"),
                        Color.parseColor("#CDECFE")
                });
                this.setProgressDrawable(layerDrawTemp);
                break;

            case BRIGHT:
                LayerDrawable layerDrawBright = (LayerDrawable) mContext.getResources()
                        .getDrawable(R.drawable.light_single_seek_bar_bg).mutate();
                GradientDrawable drawableBright = (GradientDrawable) layerDrawBright
                        .getDrawable(0);
                drawableBright.setColors(new int[]{
                        Color.parseColor("#606060"),
                        Color.parseColor("#FFFFFF")
                });
                this.setProgressDrawable(layerDrawBright);

                break;

            case SATURATION:
                LayerDrawable layerDrawSat = (LayerDrawable) mContext.getResources()
                        .getDrawable(R.drawable.light_single_seek_bar_bg_sat).mutate();
                GradientDrawable drawableSat = (GradientDrawable) layerDrawSat
                        .getDrawable(0);
                drawableSat.setColors(new int[]{
                        Color.parseColor("#FFFFFF"),
                        saturation
                });
                this.setProgressDrawable(layerDrawSat);

                break;
            // Any other style keeps the current track but still gets the new thumb and the
            // restored bounds.
            default:
                break;
        }

        getProgressDrawable().setBounds(progressBounds);
        getThumb().setBounds(thumbBounds);
        // Set after setThumb, which assigns its own offset from the new thumb, so the zero is what
        // stays in effect.
        setThumbOffset(0);

    }

    public void setOnLightSeekBarChangeListener(
            OnLightSeekBarChangeListener onLightSeekBarChangeListener) {
        // A null argument is ignored, so a listener once set can only be replaced, never cleared.
        if (onLightSeekBarChangeListener != null) {
            this.onLightSeekBarChangeListener = onLightSeekBarChangeListener;
        }
    }

    public interface OnLightSeekBarChangeListener {
        void onProgressChanged(int progress);

        void onProgressStop(int progress);
    }

}
