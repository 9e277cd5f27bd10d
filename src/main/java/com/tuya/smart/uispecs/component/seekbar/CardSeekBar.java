/*
 * Seek bar that keeps its thumb inside a padded range and reports values shifted to start at zero.
 * Each style sets the bar's max plus an inner range mMin..mMax; for example, 3..103 out of 106
 * gives the listener 0..100, and COLOUR gives 0..360. setCardProgress applies the reverse shift.
 * Presses that start away from the thumb are refused, so the thumb can only be dragged. Style
 * changes swap the thumb and track drawables but keep their old bounds.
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

public class CardSeekBar extends AppCompatSeekBar {

    /**
     * Checked on ACTION_DOWN; while true, presses outside the widened thumb area are not consumed.
     */
    private boolean mInterceptClick = true;
    private Rect mRect;
    private Context mContext;
    /**
     * Overwritten with TEMP by initView during construction.
     */
    private LightSeekBarStyle mCurrentStyle = LightSeekBarStyle.BRIGHT;
    private Rect progressBounds;
    private Rect thumbBounds;
    //最大值
    private int mMax = 103;
    //最小值
    private int mMin = 3;
    private OnLightSeekBarChangeListener onLightSeekBarChangeListener;

    public CardSeekBar(Context context) {
        super(context);
        // Stored before initView runs, because initView reads it through setCurrentStyle.
        mContext = context;
        initView();
    }

    public CardSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public CardSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    void initView() {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Out-of-range progress is pushed back to the nearest bound. That nested
                // setProgress call arrives here again with fromUser false, so the listener is not
                // told about the clamped value.
                if (progress < mMin) {
                    setProgress(mMin);
                } else if (progress > mMax) {
                    setProgress(mMax);
                } else {
                    if (onLightSeekBarChangeListener != null) {
                        if (fromUser) {
                            // Reports the offset from mMin; for example, raw 53 in BRIGHT gives
                            // 50.
                            onLightSeekBarChangeListener.onProgressChanged(progress - mMin);
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onLightSeekBarChangeListener != null) {
                    // Sends the final shifted value when a drag ends, including a value that was
                    // clamped to a bound.
                    onLightSeekBarChangeListener.onProgressStop(getProgress() - mMin);
                }
            }
        });

        setCurrentStyle(LightSeekBarStyle.TEMP);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Thumb bounds are read again on each press because the thumb moves with progress.
                mRect = getThumb().getBounds();
                if (mInterceptClick) {
                    // Returns the hit-test result without passing the down event to super. A press
                    // on the thumb is consumed; elsewhere false is returned, so the gesture is
                    // dropped and a tap on the track does not move the thumb.
                    return interceptAction(x, y);
                }

                break;
        }
        return super.onTouchEvent(event);
    }

    private boolean interceptAction(float x, float y) {
        // The hit area is the thumb widened by 50 pixels on each side horizontally, with the same
        // height; when no thumb bounds are known, the press is accepted.
        int offset = 50;
        if (mRect == null) {
            return true;
        }
        Rect rect = new Rect(mRect.left - offset, mRect.top, mRect.right + offset, mRect.bottom);
        if (rect.contains((int) x, (int) y)) {
            return true;
        }
        return false;
    }

    public LightSeekBarStyle getCurrentStyle() {
        return mCurrentStyle;
    }

    public void setCurrentStyle(LightSeekBarStyle currentStyle) {
        mCurrentStyle = currentStyle;
        setSeekBarStyle(mContext, currentStyle);
    }

    private void setSeekBarStyle(Context context, LightSeekBarStyle style) {

        // Current bounds are saved before the drawables are replaced and restored at the end, so
        // the new drawables take the same position as the old ones.
        progressBounds = getProgressDrawable().getBounds();
        thumbBounds = getThumb().getBounds();

        switch (style) {
            case BRIGHT:
                // Max 106 with an inner range of 3..103 leaves three steps unused at each end.
                setMax(106);
                mMax = 103;
                mMin = 3;
                setThumb(context.getResources().getDrawable(R.drawable.light_seek_bar_thumb_bright));
                setProgressDrawable(context.getResources().getDrawable(R.drawable.scene_lighting_seekbar_progress_bright));
                break;
            case TEMP:
                setMax(106);
                mMax = 103;
                mMin = 3;
                setThumb(context.getResources().getDrawable(R.drawable.light_seek_bar_thumb_colour));
                // mutate gives this instance its own state, so setColors does not change other
                // users of the same drawable resource; layer 0 is cast to the gradient track.
                LayerDrawable progressDrawabletemp = (LayerDrawable) mContext.getResources().getDrawable(R.drawable.scene_lighting_seekbar_progress_colour).mutate();
                GradientDrawable progressdraTemp = (GradientDrawable) progressDrawabletemp.getDrawable(0);
                progressdraTemp.setColors(new int[]{Color.parseColor("#F8CB0E"), Color.parseColor("#FFFFFF"), Color.parseColor("#CDECFE")});
                setProgressDrawable(progressDrawabletemp);
                break;
            case COLOUR:
                // Max 376 with an inner range of 8..368 gives the listener 0..360.
                setMax(376);
                mMax = 368;
                mMin = 8;
                setThumb(context.getResources().getDrawable(R.drawable.light_seek_bar_thumb_colour));
                LayerDrawable progressDrawable = (LayerDrawable) mContext.getResources().getDrawable(R.drawable.scene_lighting_seekbar_progress_colour).mutate();
                GradientDrawable progressdra = (GradientDrawable) progressDrawable.getDrawable(0);
                progressdra.setColors(new int[]{Color.parseColor("#FF0000"), Color.parseColor("#F8CB0E"), Color.parseColor("#80FE06"), Color.parseColor("#08FB2B"), Color.parseColor("#04FAFC"), Color.parseColor("#0243FC"), Color.parseColor("#8700F9"), Color.parseColor("#FC00EF"), Color.parseColor("#F00A5B"), Color.parseColor("#FF0000")});
                setProgressDrawable(progressDrawable);
                break;
            default:
                break;
        }
        getProgressDrawable().setBounds(progressBounds);
        getThumb().setBounds(thumbBounds);
    }

    public void setOnLightSeekBarChangeListener(OnLightSeekBarChangeListener onChangeListener) {
        // A null listener is ignored, so once a listener is set it cannot be cleared.
        if (onChangeListener != null) {
            onLightSeekBarChangeListener = onChangeListener;
        }
    }

    public interface OnLightSeekBarChangeListener {

        /**
         * Both values arrive already shifted by mMin.
         */
        void onProgressChanged(int progress);

        void onProgressStop(int progress);
    }

    public void setCardProgress(int progress) {

        // Takes the zero-based value; for example, 50 in TEMP sets raw progress 53. Results
        // outside mMin..mMax are clamped by the change listener.
        setProgress(progress + mMin);
    }
}
