/*
 * Builds navigation directions for the two actions that leave the after-sale screen. Neither
 * carries arguments, so callers that need a bundle navigate by action id instead.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class AfterSaleFragmentDirections private constructor() {
  companion object {
    fun actionAfterSaleFragmentToApplyForAfterSaleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_afterSaleFragment_to_applyForAfterSaleFragment)

    fun actionAfterSaleFragmentToIndentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_afterSaleFragment_to_indentFragment)
  }
}
