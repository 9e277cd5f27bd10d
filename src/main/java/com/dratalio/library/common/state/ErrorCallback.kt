/*
 * Gives LoadSir the error-state layout to show in place of the content.
 */
package com.dratalio.library.common.state

import com.dratalio.library.common.R
import com.kingja.loadsir.callback.Callback

class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error
}
