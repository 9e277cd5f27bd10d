/*
 * Base AndroidViewModel that receives its owner's lifecycle callbacks. The per-event hooks are
 * empty for subclasses to override, and onAny records the most recent lifecycle owner.
 */
package com.tuya.smart.light.base.mvvm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

abstract class LightBaseViewModel(application: Application) : AndroidViewModel(application),
    ViewModelLifecycle {
    private var lifecycleOwner: LifecycleOwner? = null


    /**
     * Values are wrapped in SingleEvent so an observer reading getContentIfNotHandled shows each
     * toast once, even when LiveData redelivers it.
     */
    val toastLiveData: MutableLiveData<SingleEvent<Any>> = MutableLiveData()

    companion object {

        /**
         * Creates a factory that supplies the given ViewModel instance.
         */
        @JvmStatic
        fun <T:LightBaseViewModel> createViewModelFactory(viewModel:T): ViewModelProvider.Factory{
            val factory = ViewModelFactory(viewModel)
            return factory
        }
    }

    override fun onCreate(){

    }

    override fun onResume() {

    }

    override fun onStart() {

    }

    override fun onStop() {
    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }

    override fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Overwritten on each event received, so it holds the owner that dispatched the latest
        // one.
        lifecycleOwner = owner
    }
}
