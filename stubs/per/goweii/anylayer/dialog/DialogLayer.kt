// Stand-in for the AnyLayer library (not served by any registry here): the dialog layer, a
// content view over a dimmed or coloured full-screen background. animStyle TOP and BOTTOM slide the
// content in from and out to that edge; the other styles show it without animation.
package per.goweii.anylayer.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import per.goweii.anylayer.Layer
import per.goweii.anylayer.utils.AnimatorHelper

open class DialogLayer(context: Context) : Layer(context) {

    enum class AnimStyle { ALPHA, ZOOM, LEFT, RIGHT, TOP, BOTTOM }

    private var backgroundColor = Color.TRANSPARENT
    private var gravity = Gravity.CENTER
    private var cancelableOnTouchOutside = true

    open fun contentView(layoutId: Int): DialogLayer = apply { contentLayoutId = layoutId }

    fun animStyle(style: AnimStyle?): DialogLayer = apply {
        // The library animates ALPHA, ZOOM, LEFT and RIGHT too, by fading, zooming or sliding in
        // from that side.
        when (style) {
            AnimStyle.TOP -> contentAnimator(object : AnimatorCreator {
                override fun createInAnimator(target: View) = AnimatorHelper.createTopInAnim(target)
                override fun createOutAnimator(target: View) = AnimatorHelper.createTopOutAnim(target)
            })
            AnimStyle.BOTTOM -> contentAnimator(object : AnimatorCreator {
                override fun createInAnimator(target: View) = AnimatorHelper.createBottomInAnim(target)
                override fun createOutAnimator(target: View) = AnimatorHelper.createBottomOutAnim(target)
            })
            else -> {}
        }
    }

    fun backgroundDimDefault(): DialogLayer = apply { backgroundColor = Color.argb(153, 0, 0, 0) }

    fun backgroundColorRes(colorRes: Int): DialogLayer = apply { backgroundColor = ContextCompat.getColor(context, colorRes) }

    private var backgroundResource = 0

    /** A drawable or colour resource behind the content, in place of the background colour. */
    fun backgroundResource(resId: Int): DialogLayer = apply { backgroundResource = resId }

    fun gravity(gravity: Int): DialogLayer = apply { this.gravity = gravity }

    fun cancelableOnTouchOutside(cancelable: Boolean): DialogLayer = apply { cancelableOnTouchOutside = cancelable }

    /** The directions (flags) a swipe may dismiss the dialog in; kept, as no swipe gesture is handled here. */
    var swipeDirection: Int = 0

    fun swipeDismiss(direction: Int): DialogLayer = apply { swipeDirection = direction }

    fun interceptKeyEvent(intercept: Boolean): DialogLayer = apply { interceptKey = intercept }

    override fun onClickToDismiss(listener: OnClickListener, ids: IntArray): DialogLayer = apply { super.onClickToDismiss(listener, ids) }

    override fun onClickToDismiss(listener: OnClickListener, id: Int, vararg more: Int): DialogLayer =
        apply { super.onClickToDismiss(listener, id, *more) }

    override fun onClickToDismiss(vararg ids: Int): DialogLayer = apply { super.onClickToDismiss(*ids) }

    override fun onInitialize(listener: OnInitializeListener): DialogLayer = apply { super.onInitialize(listener) }

    override fun bindData(binder: DataBinder): DialogLayer = apply { super.bindData(binder) }

    override fun contentAnimator(creator: AnimatorCreator): DialogLayer = apply { super.contentAnimator(creator) }

    override fun onCreateContainer(content: View): FrameLayout = FrameLayout(context).apply {
        if (backgroundResource != 0) setBackgroundResource(backgroundResource) else setBackgroundColor(backgroundColor)
        isClickable = true
        if (cancelableOnTouchOutside) setOnClickListener { dismiss() }
        content.isClickable = true
        val params = content.layoutParams as? FrameLayout.LayoutParams
            ?: FrameLayout.LayoutParams(content.layoutParams?.width ?: FrameLayout.LayoutParams.WRAP_CONTENT,
                content.layoutParams?.height ?: FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = gravity
        addView(content, params)
    }
}
