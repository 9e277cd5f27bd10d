/*
 * A text view that gives its top compound drawable fixed bounds each time compound drawables are
 * set. The bounds come from DisplayUtil.dip2px with 165 and 110. Left, right and bottom pass
 * through unchanged.
 */
package com.dalberio.zhishanglife.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.noober.background.view.BLTextView

class BottomTabTextView : BLTextView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun setCompoundDrawables(
        left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {

        top?.setBounds(
            0,
            0,
            DisplayUtil.dip2px(context, 165F),
            DisplayUtil.dip2px(context, 110F)
        )
        // Bounds are set before this call because setCompoundDrawables draws each drawable with
        // the bounds it already has.
        super.setCompoundDrawables(left, top, right, bottom);
    }
}
