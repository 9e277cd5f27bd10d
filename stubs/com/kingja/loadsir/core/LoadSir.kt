// Stand-in for the LoadSir library (not served by any registry here): the registry of status pages.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

class LoadSir private constructor(
    internal val callbacks: List<Callback>,
    internal val defaultCallback: Class<out Callback>
) {

    class Builder {
        private val callbacks = mutableListOf<Callback>()
        private var defaultCallback: Class<out Callback> = SuccessCallback::class.java

        fun addCallback(callback: Callback) = apply { callbacks.add(callback) }

        fun setDefaultCallback(callback: Class<out Callback>) = apply { defaultCallback = callback }

        fun commit() {
            default = LoadSir(callbacks.toList(), defaultCallback)
        }
    }

    /** Wraps the view in a LoadLayout that swaps it for a status page. */
    fun register(target: Any, listener: Callback.OnReloadListener): LoadService<*> =
        LoadService<Any>(target as View, this, listener)

    companion object {
        private var default = LoadSir(emptyList(), SuccessCallback::class.java)

        @JvmStatic
        fun getDefault(): LoadSir = default

        @JvmStatic
        fun beginBuilder(): Builder = Builder()
    }
}
