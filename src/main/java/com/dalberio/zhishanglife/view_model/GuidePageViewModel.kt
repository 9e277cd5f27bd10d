/*
 * Declares an empty view model with no state or requests.
 */
package com.dalberio.zhishanglife.view_model

import com.dratalio.library.common.base.BaseViewModel

class GuidePageViewModel : BaseViewModel() {
}
