/*
 * Builds the navigation actions leaving CommodityDetailsFragment, to all reviews, order details
 * and the shopping cart. Each factory returns an argument-free NavDirections for one action ID,
 * reached only through the companion.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class CommodityDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * No arguments are attached, so the review page receives no data through this action.
     */
    @CheckResult
    fun actionCommodityDetailsFragmentToAllPingJiaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_commodityDetailsFragment_to_allPingJiaFragment)

    @CheckResult
    fun actionCommodityDetailsFragmentToDingDanDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_commodityDetailsFragment_to_dingDanDetailsFragment)

    @CheckResult
    fun actionCommodityDetailsFragmentToShoppingCarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_commodityDetailsFragment_to_shoppingCarFragment)
  }
}
