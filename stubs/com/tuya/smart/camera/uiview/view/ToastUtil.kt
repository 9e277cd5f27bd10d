// Stand-in for the Tuya camera UI bundle's toast helper (not rebuilt): shows a system toast.
package com.tuya.smart.camera.uiview.view

import com.hjq.toast.ToastUtils

object ToastUtil {
    @JvmStatic
    fun show(text: CharSequence?) {
        ToastUtils.show(text)
    }
}
