/*
 * Builds argument-free navigation actions from the after-sale order screen to three other
 * destinations, each one wrapping a single action id.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

/**
 * The private constructor leaves only the companion functions, each returning a new
 * ActionOnlyNavDirections for a NavController.
 */
class ShouHouDDFragmentDirections private constructor() {
  companion object {
    fun actionShouHouDDFragmentToShouHouZTFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shouHouDDFragment_to_shouHouZTFragment)

    fun actionShouHouDDFragmentToAfterSaleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shouHouDDFragment_to_afterSaleFragment)

    fun actionShouHouDDFragmentToShouHouDDZhuangTaiFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shouHouDDFragment_to_shouHouDDZhuangTaiFragment)
  }
}
