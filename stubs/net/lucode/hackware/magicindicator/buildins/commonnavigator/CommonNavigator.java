// Stand-in for the MagicIndicator library (not served by any registry here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles from its adapter with the adapter's indicator drawn over it. In adjust
 * mode the titles share the width equally; otherwise they keep their own widths and the row
 * scrolls horizontally, keeping the current tab centred where it can.
 *
 * The last call wins: onPageSelected shows one tab as selected, onPageScrolled shows the tab at
 * position (blending into the next one by the offset) as selected and moves the indicator there.
 * The state is kept across rebuilds (new adapter, adjust mode, notifyDataSetChanged).
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private List<PositionData> positions = new ArrayList<>();

    private int selectedIndex;
    private int scrollPosition;
    private float scrollOffset;
    private int scrollOffsetPixels;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        rebuild();
    }

    /** Rebuilds the tabs from the adapter, as the adapter's own notifyDataSetChanged does. */
    public void notifyDataSetChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    /** Same as isAdjustMode(), for callers that write the property as adjustMode. */
    public boolean getAdjustMode() {
        return adjustMode;
    }

    /** True: the titles share the width equally. False: they keep their widths and scroll. */
    public void setAdjustMode(boolean adjustMode) {
        // In the library this only stores the flag, which is read when the navigator is built on
        // attach, so it must be set before setNavigator; here it rebuilds at once.
        if (this.adjustMode == adjustMode) return;
        this.adjustMode = adjustMode;
        rebuild();
    }

    public void onPageSelected(int index) {
        selectedIndex = index;
        applySelection();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        scrollOffsetPixels = positionOffsetPixels;
        applyScroll();
    }

    private void rebuild() {
        removeAllViews();
        titles.clear();
        positions = new ArrayList<>();
        scrollView = null;
        titleContainer = null;
        indicator = null;
        if (adapter == null) return;

        Context context = getContext();
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;

        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            View view = title instanceof View ? (View) title : new View(context);
            titles.add(title);
            // Every title gets weight 1 here; the library takes each weight from the adapter's
            // getTitleWeight, which returns 1 unless overridden.
            titleContainer.addView(view, adjustMode
                    ? new LinearLayout.LayoutParams(0, match, 1f)
                    : new LinearLayout.LayoutParams(wrap, match));
        }

        FrameLayout row = new FrameLayout(context);
        row.addView(titleContainer, new FrameLayout.LayoutParams(adjustMode ? match : wrap, match));
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            row.addView((View) indicator, new FrameLayout.LayoutParams(match, match));
        }

        if (adjustMode) {
            addView(row, new LayoutParams(match, match));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(row, new FrameLayout.LayoutParams(wrap, match));
            addView(scrollView, new LayoutParams(match, match));
        }
        applySelection();
        applyScroll();
    }

    private void applySelection() {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titles.get(i);
            if (title == null) continue;
            if (i == selectedIndex) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
    }

    private void applyScroll() {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titles.get(i);
            if (title == null) continue;
            if (i == scrollPosition) title.onLeave(i, count, scrollOffset);
            else if (i == scrollPosition + 1) title.onEnter(i, count, scrollOffset);
            else title.onLeave(i, count, 1f);
        }
        if (indicator != null) indicator.onPageScrolled(scrollPosition, scrollOffset, scrollOffsetPixels);
        scrollToCurrent();
    }

    /** Centres the current tab (blended towards the next by the offset) in the scrolling row. */
    private void scrollToCurrent() {
        if (scrollView == null || positions.isEmpty()) return;
        int last = positions.size() - 1;
        PositionData current = positions.get(Math.max(0, Math.min(scrollPosition, last)));
        PositionData next = positions.get(Math.max(0, Math.min(scrollPosition + 1, last)));
        float center = current.centerX() + (next.centerX() - current.centerX()) * scrollOffset;
        scrollView.scrollTo(Math.round(center - scrollView.getWidth() / 2f), 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) return;
        List<PositionData> list = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View view = titleContainer.getChildAt(i);
            list.add(new PositionData(titleContainer.getLeft() + view.getLeft(),
                    titleContainer.getLeft() + view.getRight()));
        }
        positions = list;
        if (indicator != null) indicator.onPositionDataProvide(list);
        scrollToCurrent();
    }
}
