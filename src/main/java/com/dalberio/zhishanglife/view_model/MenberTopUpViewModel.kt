package com.dalberio.zhishanglife.view_model

import com.dratalio.library.common.base.BaseViewModel

/**
 * 充值
 */
class MenberTopUpViewModel : BaseViewModel() {



}
