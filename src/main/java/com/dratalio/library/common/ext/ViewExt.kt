/*
 * Provides helpers for visibility, hiding the soft keyboard and throttling clicks, and all the
 * throttled click listeners share one timestamp.
 */
package com.dratalio.library.common.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

/**
 * 隐藏当前获得焦点的输入框的软键盘
 */
fun hideOffKeyboard(activity: Activity) {
    // With nothing focused there is no window token to pass, so it returns without hiding
    // anything.
    val view = activity.currentFocus ?: return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * 隐藏 view 所在窗口的软键盘
 */
fun hintKeyBoards(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Shared by every listener set here: with interval 500, a click on view A at 1000 ms causes a
 * click on view B at 1300 ms to be ignored.
 */
private var lastClickTime = 0L

/**
 * 给多个 view 设置同一个点击事件，interval 毫秒内的重复点击被忽略
 */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach { view ->
        view?.setOnClickListener {
            val now = System.currentTimeMillis()
            // The time moves on only when a click is accepted, so repeated taps do not extend the
            // wait.
            if (now - lastClickTime >= interval) {
                lastClickTime = now
                onClick(it)
            }
        }
    }
}

/**
 * 同上，用于 arrayOf(view, ...)（不同类型的 view 组成的数组在运行时是 Object[]）
 */
@JvmName("setOnclickNoRepeatOf")
fun Array<*>.setOnclickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) =
    setOnclickNoRepeat(*filterIsInstance<View>().toTypedArray(), interval = interval, onClick = onClick)
