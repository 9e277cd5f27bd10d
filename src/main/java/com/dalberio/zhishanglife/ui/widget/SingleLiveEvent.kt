package com.dalberio.zhishanglife.ui.widget

/**
 * The library's single-shot LiveData, under the name the app's view models import.
 */
typealias SingleLiveEvent<T> = com.dratalio.library.common.ext.SingleLiveEvent<T>
