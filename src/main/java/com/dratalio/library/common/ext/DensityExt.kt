/*
 * Converts dp to whole pixels by multiplying by the display density and adding 0.5 before
 * truncating, so 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
package com.dratalio.library.common.ext

import android.content.res.Resources
import android.view.View

/**
 * dp 转 px（四舍五入），按 view 所在的屏幕密度
 */
fun View.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun View.dp2px(dp: Int): Int = dp2px(dp.toFloat())

/**
 * dp 转 px（四舍五入），按系统的屏幕密度
 */
fun Float.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Int.dp2px(): Int = toFloat().dp2px()
