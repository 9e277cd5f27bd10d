// Stand-in for the AnyLayer library (not served by any registry here): the popup layer, a content
// view placed next to a target view (centred on it, below or above it, kept on screen) over a clear
// full-screen background; a touch outside the content dismisses it.
package per.goweii.anylayer.popup

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import per.goweii.anylayer.dialog.DialogLayer

open class PopupLayer(private val target: View) : DialogLayer(target.context) {

    class Align {
        enum class Vertical { ABOVE, BELOW }
    }

    private var vertical = Align.Vertical.BELOW

    override fun contentView(layoutId: Int): PopupLayer = apply { super.contentView(layoutId) }

    fun vertical(vertical: Align.Vertical): PopupLayer = apply { this.vertical = vertical }

    override fun onCreateContainer(content: View): FrameLayout = object : FrameLayout(context) {
        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            val anchor = IntArray(2).also { target.getLocationInWindow(it) }
            val self = IntArray(2).also { getLocationInWindow(it) }
            val w = content.measuredWidth
            val h = content.measuredHeight
            val x = (anchor[0] - self[0] + (target.width - w) / 2).coerceIn(0, maxOf(0, width - w))
            val y = when (vertical) {
                Align.Vertical.BELOW -> anchor[1] - self[1] + target.height
                Align.Vertical.ABOVE -> anchor[1] - self[1] - h
            }
            content.layout(x, y, x + w, y + h)
        }
    }.apply {
        isClickable = true
        setOnClickListener { dismiss() }
        content.isClickable = true
        addView(content, content.layoutParams ?: FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
