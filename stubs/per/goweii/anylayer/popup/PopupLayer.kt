// Stand-in for the AnyLayer library (not served by any registry here): the popup layer, a content
// view placed next to a target view (centred on it, below or above it, kept on screen) over a clear
// full-screen background; a touch outside the content dismisses it (unless turned off) and, when the
// layer does not intercept it, goes on to the views beneath.
package per.goweii.anylayer.popup

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import per.goweii.anylayer.dialog.DialogLayer

open class PopupLayer(private val target: View) : DialogLayer(target.context) {

    class Align {
        enum class Direction { VERTICAL }
        enum class Horizontal { CENTER }
        enum class Vertical { ABOVE, BELOW }
    }

    private var vertical = Align.Vertical.BELOW
    private var clip = true
    private var intercept = true
    private var outsideDismiss = true

    /** Placed above or below the target, centred on it (the only horizontal alignment the app asks). */
    fun align(direction: Align.Direction, horizontal: Align.Horizontal, vertical: Align.Vertical, inside: Boolean): PopupLayer =
        apply { this.vertical = vertical }

    fun contentClip(clip: Boolean): PopupLayer = apply { this.clip = clip }

    fun outsideInterceptTouchEvent(intercept: Boolean): PopupLayer = apply { this.intercept = intercept }

    fun outsideTouchedToDismiss(dismiss: Boolean): PopupLayer = apply { outsideDismiss = dismiss }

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

        override fun onTouchEvent(event: android.view.MotionEvent): Boolean {
            if (event.actionMasked == android.view.MotionEvent.ACTION_DOWN && outsideDismiss) dismiss()
            return intercept
        }
    }.apply {
        clipChildren = clip
        content.isClickable = true
        addView(content, content.layoutParams ?: FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
