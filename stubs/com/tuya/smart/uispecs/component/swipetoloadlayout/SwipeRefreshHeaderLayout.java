// Stand-in for the Tuya UI kit's pull-to-refresh header base (Tuya's SDK is not served): a frame
// that the refresh layout tells how far it is pulled and when it refreshes; the header shows it.
package com.tuya.smart.uispecs.component.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class SwipeRefreshHeaderLayout extends FrameLayout {

    public SwipeRefreshHeaderLayout(Context context) {
        super(context);
    }

    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void onMove(int y, boolean isComplete, boolean automatic);

    public abstract void onReset();

    public abstract void onPrepare();

    public abstract void onRefresh();

    public abstract void onRelease();

    public abstract void onComplete();
}
