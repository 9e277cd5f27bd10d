/*
 * Centers the text together with its left compound drawable by giving the view equal left and
 * right padding, recomputed on every draw.
 */
package com.dalberio.zhishanglife.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DrawableCenterTextView : AppCompatTextView {

    /**
     * A null context fails at once with NullPointerException through the !! operator.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?) : super(context!!)


    override fun onDraw(canvas: Canvas) {
        val availableWidth = (width - paddingLeft) - paddingRight
        var textWidth = 0f
        val layout: Layout? = layout
        if (layout != null) {
            for (i in 0 until layout.lineCount) {
                // Text width is the largest right edge among the laid-out lines; with no layout
                // yet it stays 0.
                textWidth = textWidth.coerceAtLeast(layout.getLineRight(i))
            }
        }
        val drawables: Array<Drawable?> = compoundDrawables
        // compoundDrawables is ordered left, top, right, bottom; only the left one is counted.
        val left: Drawable? = drawables[0]

        val drawableLeftWidth = left?.intrinsicWidth ?: 0

        val drawableWidth = drawableLeftWidth

        // Width 300, no padding, text 100, icon 24, gap 8 gives (300 - 132) / 2 = 84 per side.
        // The gap counts only when both text and icon exist.
        val extraPadding = ((availableWidth - (textWidth + drawableWidth + if (textWidth > 0 && left != null) compoundDrawablePadding else 0)) / 2).toInt()
        if (extraPadding != 0) {
            // Top and bottom padding are reset to 0 here; a result of exactly 0 leaves the padding
            // as it was.
            setPadding(extraPadding, 0, extraPadding, 0)
        }
        super.onDraw(canvas)
    }
}
