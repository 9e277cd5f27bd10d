// Stand-in for the MagicIndicator library (not served by any registry here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title; implementations are Views. */
public interface IPagerTitleView {
    /**
     * In the library onEnter and onLeave also take a boolean leftToRight.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The tab is becoming selected: enterPercent 0 looks normal, 1 looks selected. */
    void onEnter(int index, int totalCount, float enterPercent);

    /** The tab is becoming normal: leavePercent 0 looks selected, 1 looks normal. */
    void onLeave(int index, int totalCount, float leavePercent);
}
