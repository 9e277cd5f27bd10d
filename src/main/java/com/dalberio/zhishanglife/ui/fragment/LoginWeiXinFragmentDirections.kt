/*
 * Supplies the NavDirections for the WeChat login screen's action to the agreement screen,
 * carrying only the action id, so no title bundle is passed.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.annotation.SuppressLint
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalberio.zhishanglife.ui.R

@SuppressLint("RestrictedApi")
class LoginWeiXinFragmentDirections private constructor() {
  companion object {
    fun actionLoginWeiXinFragmentToLoginAgreementFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginWeiXinFragment_to_loginAgreementFragment2)
  }
}
