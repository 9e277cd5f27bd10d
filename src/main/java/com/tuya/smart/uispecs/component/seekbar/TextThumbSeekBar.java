/*
 * Seek bar that draws a bubble bitmap with the progress as a percentage above the thumb position.
 * Construction fixes a 58 dp thumb width, pads each side by half of it, prepares a bold text paint
 * from a bundled font and decodes the bubble bitmap. onDraw lets the superclass draw the bar
 * first, then places bubble and text horizontally in proportion to progress over max.
 */
package com.tuya.smart.uispecs.component.seekbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.tuya.smart.uispecs.component.lighting.R;
import com.tuya.smart.uispecs.component.util.Utils;

public class TextThumbSeekBar extends SeekBar {

    private Context mContext;

    /** Draw text pen */
    private Paint mPaint;

    /** Bottom progress bar */
    private Rect bgRect;

    /** Background bubble */
    private Bitmap mTextBg;

    /** Thumb width */
    private int mThumbWidth;

    /** Bubble width and height */
    private float mBgWidth, mBgHeight;

    /** Current text width */
    private float mTextWidth;

    /** Text baseline */
    private float mTextBaseLineY;

    private float bgX, bgY;

    private float textX, textY;

    private Paint.FontMetrics fm;

    public TextThumbSeekBar(Context context) {
        this(context, null);
        mContext = context;
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
        mContext = context;
        initData(context);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initData(context);
    }

    private void initData(Context context) {

        mThumbWidth = Utils.convertDpToPixel(mContext, 58);

        initPaint();
        // Insets the track by half a thumb width at each end.
        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);

        mTextBg = BitmapFactory.decodeResource(getResources(), R.drawable.uispecs_lighting_seek_bar_text_bg);
        mBgWidth = mTextBg.getWidth();
        mBgHeight = mTextBg.getHeight();

    }

    private void initPaint() {

        mPaint  = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mContext.getResources().getColor(R.color.uispecs_lighting_dialog_bg));
        mPaint.setTextSize(Utils.sp2px(mContext, 16));
        Typeface face = Typeface.createFromAsset(mContext.getAssets(),
                "font/light_number_iconfont.ttf");
        face = Typeface.create(face, Typeface.BOLD);
        mPaint.setTypeface(face);

        // Read once, after text size and typeface are set since the metrics depend on both; onDraw
        // reuses them.
        fm = mPaint.getFontMetrics();

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        
        String progress = this.getProgress() + "%";
        mTextWidth = mPaint.measureText(progress);
        // Works out to mBgHeight / 2 - fm.ascent; ascent is negative, so the baseline sits below
        // the bubble's vertical middle by the font's ascent.
        mTextBaseLineY = mBgHeight / 2 - fm.descent + (fm.descent - fm.ascent);

        bgRect = this.getProgressDrawable().getBounds();

        // Integer arithmetic before the float conversion: a 600 px track at progress 50 of max 100
        // gives 300, progress 0 gives 0, and max gives the full width; getMax must not be 0.
        bgX = bgRect.width() * this.getProgress() / this.getMax();
        bgY = -6.0f;

        textX = (mBgWidth - mTextWidth) / 4 + bgX + 5;
        textY = (float) (mTextBaseLineY + bgY + mBgHeight * 0.16 / 2 - 10);

        canvas.drawBitmap(mTextBg, bgX - Utils.convertDpToPixel(mContext, 4), bgY, null);
        canvas.drawText(progress, textX + Utils.convertDpToPixel(mContext, 4),
                textY - Utils.convertDpToPixel(mContext, 10), mPaint);

    }

}
