/*
 * Holds one helper that resets a collapsed app bar before running a callback.
 */
package com.dalberio.zhishanglife.ui.widget

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

object CoordinatorLayoutWidget {
    /**
     * 把 AppBarLayout 展开回顶部，然后运行 block
     */
    fun goTopAndBottomOffset(appBar: AppBarLayout, block: () -> Unit = {}) {
        // The cast requires appBar's parent to be a CoordinatorLayout; any Behavior other than
        // AppBarLayout.Behavior skips the offset reset.
        val behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior && behavior.topAndBottomOffset != 0) {
            behavior.topAndBottomOffset = 0
        }
        appBar.setExpanded(true, false)
        block()
    }
}
