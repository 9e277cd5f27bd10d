// Stand-in for the LoadSir library (not served by any registry here): a status page given by a layout.
package com.kingja.loadsir.callback

import android.view.View

abstract class Callback {

    fun interface OnReloadListener {
        fun onReload(v: View?)
    }

    /** The status page's layout. */
    protected abstract fun onCreateView(): Int

    internal fun layoutId(): Int = onCreateView()
}
