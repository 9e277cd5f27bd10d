// Stand-in for UnPeekLiveData: the served 7.x lacks the observeInFragment the app calls. A new
// observer gets only values set after it started observing, never the one already held.
package com.kunminx.architecture.ui.callback

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class UnPeekLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        var seen = version
        super.observe(fragment.viewLifecycleOwner) {
            if (version > seen) {
                seen = version
                observer.onChanged(it)
            }
        }
    }
}
