// Stand-in for the AnyLayer library (not served by any registry here): the members this app calls.
// A layer is a view added on top of the activity's content, with the same chain of setters.
package per.goweii.anylayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class Layer(protected val context: Context) {

    fun interface OnClickListener {
        fun onClick(layer: Layer, view: View)
    }

    fun interface DataBinder {
        fun bindData(layer: Layer)
    }

    fun interface OnInitializeListener {
        fun onInit(layer: Layer)
    }

    interface AnimatorCreator {
        fun createInAnimator(target: View): Animator?
        fun createOutAnimator(target: View): Animator?
    }

    inner class ViewHolder {
        fun <V : View> findView(id: Int): V? = getView(id)
    }

    protected var contentLayoutId = 0
    protected var container: FrameLayout? = null
    protected var content: View? = null
    protected var interceptKey = true
    private var animatorCreator: AnimatorCreator? = null
    private var initialized = false
    private val clicks = mutableListOf<Pair<Int, OnClickListener?>>()
    private val binders = mutableListOf<DataBinder>()
    private val initializers = mutableListOf<OnInitializeListener>()

    val isShown: Boolean get() = container?.parent != null

    open fun onClickToDismiss(listener: OnClickListener, ids: IntArray): Layer = apply {
        ids.forEach { clicks.add(it to listener) }
    }

    open fun onClickToDismiss(listener: OnClickListener, id: Int, vararg more: Int): Layer =
        onClickToDismiss(listener, intArrayOf(id, *more))

    /** With no ids, a click on the content dismisses the layer. */
    open fun onClickToDismiss(vararg ids: Int): Layer = apply { (if (ids.isEmpty()) intArrayOf(View.NO_ID) else ids).forEach { clicks.add(it to null) } }

    open fun onInitialize(listener: OnInitializeListener): Layer = apply { initializers.add(listener) }

    open fun bindData(binder: DataBinder): Layer = apply { binders.add(binder) }

    open fun contentAnimator(creator: AnimatorCreator): Layer = apply { animatorCreator = creator }

    fun getViewHolder() = ViewHolder()

    /** The view, or null when the content has none with that id (typed as the library's Java method is). */
    @Suppress("UNCHECKED_CAST")
    fun <V : View> getView(id: Int): V = content?.findViewById<View>(id) as V

    fun <V : View> requireView(id: Int): V = content?.findViewById(id) ?: throw NullPointerException("no view $id in the layer")

    /** Builds the container that holds the content; subclasses place it. */
    protected open fun onCreateContainer(content: View): FrameLayout = FrameLayout(context).apply { addView(content) }

    protected open fun host(): ViewGroup = findActivity(context).window.decorView as ViewGroup

    open fun show() {
        if (isShown) return
        val view = content ?: LayoutInflater.from(context).inflate(contentLayoutId, FrameLayout(context), false)
        content = view
        val box = container ?: onCreateContainer(view)
        container = box
        if (interceptKey) {
            box.isFocusableInTouchMode = true
            box.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) dismiss()
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
        host().addView(box, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (interceptKey) box.requestFocus()
        if (!initialized) {
            initialized = true
            clicks.forEach { (id, listener) ->
                (if (id == View.NO_ID) view else view.findViewById<View>(id))?.setOnClickListener { v ->
                    listener?.onClick(this, v)
                    dismiss()
                }
            }
            initializers.forEach { it.onInit(this) }
        }
        binders.forEach { it.bindData(this) }
        animatorCreator?.createInAnimator(view)?.start()
    }

    open fun dismiss() {
        val box = container ?: return
        if (box.parent == null) return
        val out = content?.let { animatorCreator?.createOutAnimator(it) }
        if (out == null) {
            (box.parent as ViewGroup).removeView(box)
        } else {
            out.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    (box.parent as? ViewGroup)?.removeView(box)
                }
            })
            out.start()
        }
    }

    companion object {
        internal fun findActivity(context: Context): Activity {
            var c = context
            while (c !is Activity) c = (c as ContextWrapper).baseContext
            return c
        }
    }
}
