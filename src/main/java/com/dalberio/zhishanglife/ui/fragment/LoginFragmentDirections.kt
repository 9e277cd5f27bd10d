/*
 * Supplies the NavDirections for the login screen's action to the agreement screen, carrying only
 * the action id and no arguments.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.annotation.SuppressLint
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalberio.zhishanglife.ui.R

@SuppressLint("RestrictedApi")
class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragment2ToLoginAgreementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment2_to_loginAgreementFragment)
  }
}
