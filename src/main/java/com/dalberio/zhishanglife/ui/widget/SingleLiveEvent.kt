package com.dalberio.zhishanglife.ui.widget

/**
 * 每个值只分发一次的 LiveData（与基础库的 SingleLiveEvent 相同）
 */
open class SingleLiveEvent<T> : com.dratalio.library.common.ext.SingleLiveEvent<T>()
