// Stand-in for the LoadSir library (not served by any registry here): the state that shows the page itself.
package com.kingja.loadsir.callback

class SuccessCallback : Callback() {
    override fun onCreateView(): Int = 0
}
