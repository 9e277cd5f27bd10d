// Stand-in for the LoadSir library (not served by any registry here): one page's status switcher.
package com.kingja.loadsir.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

class LoadService<T> internal constructor(
    private val target: View,
    private val loadSir: LoadSir,
    private val listener: Callback.OnReloadListener
) {
    val loadLayout: FrameLayout = FrameLayout(target.context)
    private var statusView: View? = null

    init {
        val params = target.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (target.parent as? ViewGroup)?.let { parent ->
            val index = parent.indexOfChild(target)
            parent.removeView(target)
            parent.addView(loadLayout, index, params)
        }
        loadLayout.layoutParams = params
        loadLayout.addView(target, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        showCallback(loadSir.defaultCallback)
    }

    fun showSuccess() = showCallback(SuccessCallback::class.java)

    fun showCallback(callback: Class<out Callback>) {
        statusView?.let { loadLayout.removeView(it) }
        statusView = null
        if (callback == SuccessCallback::class.java) {
            target.visibility = View.VISIBLE
            return
        }
        // A callback that was never added to the builder just returns after the old status page is
        // removed, and the target keeps its visibility. LoadSir throws IllegalArgumentException
        // instead.
        val layoutId = loadSir.callbacks.firstOrNull { it.javaClass == callback }?.layoutId() ?: return
        target.visibility = View.INVISIBLE
        statusView = LayoutInflater.from(target.context).inflate(layoutId, loadLayout, false).also { view ->
            view.setOnClickListener { listener.onReload(it) }
            loadLayout.addView(view)
        }
    }
}
