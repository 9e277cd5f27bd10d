/*
 * Scales dp by screen density, adding 0.5 before truncating: 10dp at density 2.75 gives 28.
 */
package com.dalberio.zhishanglife.ui.widget

import android.content.Context

object DisplayUtil {
    /**
     * dp 转 px，四舍五入
     */
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
