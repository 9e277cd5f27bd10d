// Stand-in for the MagicIndicator library (not served by any registry here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** A tab's horizontal bounds in the tab row. */
public class PositionData {
    public final int left;
    public final int right;

    public PositionData(int left, int right) {
        this.left = left;
        this.right = right;
    }

    /**
     * The library calls this horizontalCenter().
     */
    public float centerX() {
        return (left + right) / 2f;
    }
}
