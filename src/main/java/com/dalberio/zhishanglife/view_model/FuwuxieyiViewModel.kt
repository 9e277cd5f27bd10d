/*
 * Declares a view model that adds nothing to BaseViewModel itself.
 */
package com.dalberio.zhishanglife.view_model

import com.dratalio.library.common.base.BaseViewModel

class FuwuxieyiViewModel : BaseViewModel()
