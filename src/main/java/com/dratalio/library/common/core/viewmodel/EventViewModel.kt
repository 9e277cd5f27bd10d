package com.dratalio.library.common.core.viewmodel

import com.dratalio.library.common.base.BaseViewModel

/**
 * 应用级的事件 ViewModel，由 BaseApplication 持有
 */
class EventViewModel : BaseViewModel()
