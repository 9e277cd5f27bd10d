/*
 * Inflates its own layout and keeps the toolbar and title views, which initBack then configures.
 */
package com.dratalio.library.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.dratalio.library.common.R

/**
 * 页面标题栏：fragment_base 顶部的 Toolbar 与居中标题
 */
class CustomToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val baseToolBar: Toolbar
    val titleView: TextView

    init {
        // attachToRoot true puts the layout's views inside this FrameLayout, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_toolbar, this, true)
        baseToolBar = findViewById(R.id.toolbarView)
        titleView = findViewById(R.id.toolbarTitle)
    }

    /** color: a colour resource id, as the pages pass it */
    fun setEndTextColor(color: Int) {
        // Passing an ARGB value instead of a resource id fails to resolve.
        findViewById<TextView>(R.id.toolbarText).setTextColor(ContextCompat.getColor(context, color))
    }
}
