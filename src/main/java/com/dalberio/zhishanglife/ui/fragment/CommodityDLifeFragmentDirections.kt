/*
 * Builds the navigation actions out of CommodityDLifeFragment, to order details, all reviews and
 * life order details. Each is an argument-free NavDirections, so any data the target needs must
 * travel by some other route.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class CommodityDLifeFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionCommodityDLifeFragmentToDingDanDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_commodityDLifeFragment_to_dingDanDetailsFragment)

    @CheckResult
    fun actionCommodityDLifeFragmentToAllPingJiaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_commodityDLifeFragment_to_allPingJiaFragment)

    @CheckResult
    fun actionCommodityDLifeFragmentToLifeDingDanDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_commodityDLifeFragment_to_lifeDingDanDetailsFragment)
  }
}
