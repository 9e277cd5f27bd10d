/*
 * Draws a divider under the rows of a search result list and reserves space for it. getItemOffsets
 * adds the drawable's intrinsic height below every item except the last one. onDraw paints the
 * drawable into the bottom of each visible child's decorated bounds, indented by dp_28 from the
 * left. mBounds is a single scratch rect that is overwritten for each child on every draw pass.
 */
package com.tuya.smart.map.generalmap.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tuya.smart.map.generalmap.R
import kotlin.math.roundToInt

/**
 * 搜索位置列表分割线
 * @param context Context
 * @property divider Drawable?
 * @property mBounds Rect
 * @property dividerLeft Int
 */
class TuyaMapSearchAddressItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.ty_map_search_address_item_divider)
    private val mBounds = Rect()
    private val dividerLeft = context.resources.getDimensionPixelSize(R.dimen.dp_28)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null) {
            return
        }
        canvas.save()

        val left: Int
        val right: Int

        // With clipToPadding, the divider stays inside the parent's padding, and the clip stops
        // dividers of partly scrolled rows from painting over the padding area.
        if (parent.clipToPadding) {
            left = parent.paddingLeft + dividerLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom)
        } else {
            left = dividerLeft
            right = parent.width
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // Adding the child's translation lets the divider move with rows that an item animator
            // is shifting. For example, a bounds bottom of 200 and a translationY of 3.6 give 204.
            val bottom: Int = mBounds.bottom + child.translationY.roundToInt()
            // The divider fills the last intrinsicHeight pixels of the decorated bounds, which is
            // the same strip getItemOffsets reserved. With a bottom of 204 and a height of 1, the
            // top is 203.
            val top: Int = bottom - divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }

        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, positions 0 to 3 get a bottom gap and position 4 gets none. A missing
        // drawable or an empty adapter gives no gap at all.
        if (divider == null || itemCount == 0 || position == itemCount - 1) {
            outRect.set(0, 0, 0, 0)
            return
        }
        outRect.set(0, 0, 0, divider.intrinsicHeight)
    }
}
