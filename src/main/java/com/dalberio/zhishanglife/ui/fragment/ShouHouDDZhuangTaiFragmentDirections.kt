/*
 * Builds NavDirections for the two actions leaving the after-sale order screen; each wraps only an
 * action id and carries no arguments.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class ShouHouDDZhuangTaiFragmentDirections private constructor() {
  companion object {
    /**
     * Any sn for the target must be added separately.
     */
    fun actionShouHouDDZhuangTaiFragmentToShouHouZTFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shouHouDDZhuangTaiFragment_to_shouHouZTFragment)

    fun actionShouHouDDZhuangTaiFragmentToCommodityDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shouHouDDZhuangTaiFragment_to_commodityDetailsFragment)
  }
}
