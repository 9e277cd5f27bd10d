/*
 * Holds two point-related flags, whether a points option is shown and whether it is checked, both
 * starting false. Each sits in a private MutableLiveData written only by its method and exposed as
 * read-only LiveData.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import timber.log.Timber

/**
 * 积分相关的
 */
abstract class OrderPointViewModel : BaseViewModel() {
    private val _usePointChecked = MutableLiveData(false)
    val usePointChecked = _usePointChecked as LiveData<Boolean>

    private val _showUsePoint = MutableLiveData(false)
    val showUsePoint = _showUsePoint as LiveData<Boolean>

    fun showUsePoint(show: Boolean) {
        Timber.v("change show: $show")
        // Assigning value directly must happen on the main thread.
        _showUsePoint.value = show
    }

    fun setUsePointChecked(checked: Boolean) {
        _usePointChecked.value = checked
    }
}
