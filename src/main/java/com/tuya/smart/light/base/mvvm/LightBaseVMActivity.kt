/*
 * Base activity that sets the content view, gets its ViewModel through ViewModelProvider, observes
 * the activity lifecycle with it and then runs the subclass's initialize.
 */
package com.tuya.smart.light.base.mvvm

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.tuyasmart.stencil.base.activity.InternalActivity

abstract class LightBaseVMActivity<VM : LightBaseViewModel> : InternalActivity() {

    protected lateinit var viewModel: VM


    protected abstract fun getLayoutId(): Int

    protected abstract fun createViewModel(): VM

    protected abstract fun initialize(savedInstanceState: Bundle?)

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())

        injectViewModel()

        // Runs last, so subclasses can already use viewModel here.
        initialize(savedInstanceState)
    }

    private fun injectViewModel() {
        val viewModelInstance = createViewModel()
        // get only calls the factory when no ViewModel of this class is stored yet, so a retained
        // one wins over the fresh createViewModel instance.
        viewModel =
            ViewModelProvider(this,
                LightBaseViewModel.createViewModelFactory(viewModelInstance)
            ).get(viewModelInstance.javaClass)

        lifecycle.addObserver(viewModel as LifecycleObserver)
    }

    fun getActivityViewModel(): VM{
        return viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel as LifecycleObserver)
    }
}
