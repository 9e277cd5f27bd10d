/*
 * Holds one observable integer countdown value for observers of this view model.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel

class SplashViewModel : BaseViewModel() {
    var countDownTimer = MutableLiveData<Int>()
}
