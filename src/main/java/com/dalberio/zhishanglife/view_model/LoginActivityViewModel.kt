/*
 * Declares a view model for the login screen that adds nothing to BaseViewModel.
 */
package com.dalberio.zhishanglife.view_model

import com.dratalio.library.common.base.BaseViewModel

class LoginActivityViewModel : BaseViewModel()
