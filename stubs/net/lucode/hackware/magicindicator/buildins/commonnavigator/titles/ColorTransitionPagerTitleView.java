// Stand-in for the MagicIndicator library (not served by any registry here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A centred one-line text tab whose colour blends from normalColor to selectedColor as the tab
 * becomes selected.
 */
public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private int normalColor;
    private int selectedColor;
    private float selectedFraction;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = Math.round(10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        normalColor = getCurrentTextColor();
        selectedColor = normalColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // The library's colour setters only store the colour; here the text is repainted at once.
        showSelected(selectedFraction);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        showSelected(selectedFraction);
    }

    /** Draws the tab fraction of the way from its normal look (0) to its selected look (1). */
    protected void showSelected(float fraction) {
        selectedFraction = fraction;
        setTextColor((Integer) argb.evaluate(fraction, normalColor, selectedColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The library's ColorTransitionPagerTitleView leaves onSelected and onDeselected empty and
        // recolours only in onEnter and onLeave.
        showSelected(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        showSelected(0f);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
        showSelected(enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
        showSelected(1f - leavePercent);
    }
}
