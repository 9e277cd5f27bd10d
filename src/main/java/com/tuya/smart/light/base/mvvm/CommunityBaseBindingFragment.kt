/*
 * Base fragment that inflates a layout once, gets its ViewModel through ViewModelProvider from a
 * factory over a subclass-made instance, registers it as a lifecycle observer, then hands control
 * to the subclass's initialize. Subclasses supply the layout id, the ViewModel and the setup, and
 * the observer is removed again in onDestroy.
 */
package com.tuya.smart.light.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.tuyasmart.stencil.base.fragment.BaseFragment

abstract class CommunityBaseBindingFragment<VM : LightBaseViewModel> : BaseFragment() {

    protected var rootView: View? = null

    protected lateinit var viewModel: VM

    protected abstract fun getLayoutId(): Int

    protected abstract fun createViewModel(): VM

    protected abstract fun initialize(savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A cached view is returned as is, so injection and initialize run only on the first
        // onCreateView of this fragment instance.
        if (rootView != null) return rootView
        rootView = inflater.inflate(getLayoutId(), container, false)

        injectViewModel()

        initialize(savedInstanceState)

        return rootView
    }

    protected fun injectViewModel() {
        val viewModelInstance = createViewModel()
        viewModel =
            ViewModelProvider(this, LightBaseViewModel.createViewModelFactory(viewModelInstance))
                .get(viewModelInstance.javaClass)

        lifecycle.addObserver(viewModel as LifecycleObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel as LifecycleObserver)
    }

}
