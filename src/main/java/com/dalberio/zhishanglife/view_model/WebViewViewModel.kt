/*
 * Declares a view model with no members of its own, so everything it offers comes from
 * BaseViewModel.
 */
package com.dalberio.zhishanglife.view_model

import com.dratalio.library.common.base.BaseViewModel

class WebViewViewModel : BaseViewModel() {
}
