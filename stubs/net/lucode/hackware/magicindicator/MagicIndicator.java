// Stand-in for the MagicIndicator library (not served by any registry here).
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Host view of a tab strip. It shows its navigator and passes the pager's callbacks on to it;
 * a screen without a pager calls onPageSelected and onPageScrolled(index, 0, 0) itself.
 */
public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonNavigator getNavigator() {
        return navigator;
    }

    /** Shows the navigator, which must not have another parent. */
    public void setNavigator(CommonNavigator navigator) {
        if (this.navigator == navigator) return;
        // The library also calls detach and attach hooks on the navigators; a library
        // CommonNavigator builds its tabs on attach, this one in setAdapter.
        removeAllViews();
        this.navigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Marks the tab at index as selected. */
    public void onPageSelected(int index) {
        if (navigator != null) navigator.onPageSelected(index);
    }

    /** Moves the indicator to position plus offset of the way to the next tab. */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
}
