// Stand-in for the Toast library of com.hjq (not served by any registry here): shows system toasts.
package com.hjq.toast

import android.app.Application
import android.widget.Toast

object ToastUtils {
    private lateinit var application: Application

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        Toast.makeText(application, text ?: "", Toast.LENGTH_SHORT).show()
    }
}
