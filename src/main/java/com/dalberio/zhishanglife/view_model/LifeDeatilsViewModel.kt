/*
 * Keeps a mutable zFTag that starts as ZHIFUBAO, one of two integer constants.
 */
package com.dalberio.zhishanglife.view_model

import com.dratalio.library.common.base.BaseViewModel

class LifeDeatilsViewModel : BaseViewModel() {
    companion object{
        const val ZHIFUBAO = 0
        const val WEIXIN = 1
    }
    var zFTag = ZHIFUBAO
}
