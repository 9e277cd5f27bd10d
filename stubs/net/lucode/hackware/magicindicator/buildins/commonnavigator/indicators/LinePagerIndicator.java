// Stand-in for the MagicIndicator library (not served by any registry here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A line along the bottom edge under the current tab that slides and changes colour with the
 * scroll offset. Sizes are in pixels.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole tab. Unknown modes are drawn this way too. */
    public static final int MODE_MATCH_EDGE = 0;

    /**
     * The library also has MODE_WRAP_CONTENT and MODE_EXACTLY, which size the line to the title's
     * content or to a set line width; this stub draws every mode as MODE_MATCH_EDGE.
     */
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float roundRadius;
    private List<Integer> colors = Collections.emptyList();
    private List<PositionData> positions = Collections.emptyList();
    private int position;
    private float offset;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final ArgbEvaluator argb = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    /** Thickness of the line; 3dp by default. */
    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** The line's colour per tab, repeating; one colour colours every tab. Black if none. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    /** Left end of the line under a tab, for the current mode. */
    protected float lineLeft(PositionData tab) {
        return tab.left;
    }

    /** Right end of the line under a tab, for the current mode. */
    protected float lineRight(PositionData tab) {
        return tab.right;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> positions) {
        this.positions = positions;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) return;
        int last = positions.size() - 1;
        PositionData current = positions.get(Math.max(0, Math.min(position, last)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, last)));
        // The library eases the left and right ends through its start and end interpolators,
        // linear by default; here both ends always move linearly.
        float left = lineLeft(current) + (lineLeft(next) - lineLeft(current)) * offset;
        float right = lineRight(current) + (lineRight(next) - lineRight(current)) * offset;
        line.set(left, getHeight() - lineHeight, right, getHeight());
        paint.setColor(colorAt(offset));
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private int colorAt(float fraction) {
        if (colors.isEmpty()) return Color.BLACK;
        int n = colors.size();
        int from = colors.get(Math.floorMod(position, n));
        int to = colors.get(Math.floorMod(position + 1, n));
        return (Integer) argb.evaluate(fraction, from, to);
    }
}
