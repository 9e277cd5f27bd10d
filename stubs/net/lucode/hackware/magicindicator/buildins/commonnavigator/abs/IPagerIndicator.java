// Stand-in for the MagicIndicator library (not served by any registry here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** The mark under the tabs; implementations are Views laid over the whole tab row. */
public interface IPagerIndicator {
    /**
     * The library's interface also has onPageSelected and onPageScrollStateChanged.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The tabs' bounds in this view's coordinates, one per tab, after each layout. */
    void onPositionDataProvide(List<PositionData> positions);
}
