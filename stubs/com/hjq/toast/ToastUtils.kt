// Stand-in for the Toast library of com.hjq (not served by any registry here): shows system toasts.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    private lateinit var application: Application

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    /** Callable from any thread, as the library's is: off the main thread the toast is posted to it. */
    @JvmStatic
    fun show(text: CharSequence?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { show(text) }
            return
        }
        Toast.makeText(application, text ?: "", Toast.LENGTH_SHORT).show()
    }
}
