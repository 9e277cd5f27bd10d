package com.dalberio.zhishanglife.view_model

import com.dratalio.library.common.base.BaseViewModel

/**
 * 功能描述  关于我们 页面的viewModel
 * 单独的viewModel就一个功能
 */
class SettingRegardMyViewModel : BaseViewModel() {

}
