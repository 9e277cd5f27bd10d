/*
 * A view model with no members beyond what BaseViewModel provides.
 */
package com.dalberio.zhishanglife.view_model

import com.dratalio.library.common.base.BaseViewModel

class BusinessSearchViewModel : BaseViewModel()
