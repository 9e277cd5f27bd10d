/*
 * Returns its one stored view model from every create call without checking it against modelClass,
 * so a mismatch fails only where the result is used.
 */
package com.tuya.smart.light.base.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the one view model instance it was made with.
 */
class ViewModelFactory<T : ViewModel>(private val viewModel: T) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = viewModel as VM
}
