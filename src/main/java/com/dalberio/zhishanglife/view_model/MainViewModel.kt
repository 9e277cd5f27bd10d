/*
 * Exposes statusBarChange, an Int SingleLiveEvent that observers of MainViewModel read.
 */
package com.dalberio.zhishanglife.view_model

import com.dratalio.library.common.ext.SingleLiveEvent
import com.dratalio.library.common.base.BaseViewModel

class MainViewModel : BaseViewModel() {
    val statusBarChange = SingleLiveEvent<Int>()
}
