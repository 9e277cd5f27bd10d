/*
 * View model holding only a mutable, non-observable Int title that starts at 0.
 */
package com.dalberio.zhishanglife.view_model

import com.dratalio.library.common.base.BaseViewModel

class PaySuccessFailViewModel : BaseViewModel() {
    var title = 0
}
