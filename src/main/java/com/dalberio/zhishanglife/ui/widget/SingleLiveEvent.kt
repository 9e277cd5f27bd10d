package com.dalberio.zhishanglife.ui.widget

/**
 * 每个值只分发一次的 LiveData：与库中的 SingleLiveEvent 为同一个类
 */
typealias SingleLiveEvent<T> = com.dratalio.library.common.ext.SingleLiveEvent<T>
