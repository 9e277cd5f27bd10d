package com.dratalio.library.common.ext

import android.view.View
import android.widget.TextView
import com.dratalio.library.common.R
import com.dratalio.library.widget.toolbar.CustomToolBar

/**
 * 设置标题、右侧图标或文字；点击返回时执行 onBack
 */
fun CustomToolBar.initBack(
    title: String = "",
    rightIcon: Int? = null,
    endText: String? = null,
    backIcon: Int = 0,
    isWhite: Boolean = false,
    onBack: (CustomToolBar) -> Unit = {}
): CustomToolBar = apply {
    titleView.text = title
    val back = findViewById<TextView>(R.id.toolbarBack)
    if (backIcon != 0) back.setCompoundDrawablesWithIntrinsicBounds(backIcon, 0, 0, 0)
    back.setOnClickListener { onBack(this) }
    findViewById<TextView>(R.id.toolbarImage).apply {
        visibleOrGone(rightIcon != null)
        rightIcon?.let { setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
    }
    findViewById<TextView>(R.id.toolbarText).apply {
        visibleOrGone(endText != null)
        text = endText
    }
    if (isWhite) {
        titleView.setTextColor(android.graphics.Color.WHITE)
        back.setTextColor(android.graphics.Color.WHITE)
    }
}

fun initBack(toolbar: CustomToolBar, title: String, isWhite: Boolean = false, onBack: (CustomToolBar) -> Unit) =
    toolbar.initBack(title, isWhite = isWhite, onBack = onBack)

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.inVisible() {
    this?.visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
