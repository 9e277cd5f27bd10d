/*
 * Offers six static factories, one per navigation action leaving the ShangChengDDZhuangTai
 * fragment, each wrapping a single action id in ActionOnlyNavDirections. None of them carries
 * arguments. Any data a destination needs must be sent separately, as a Bundle passed with the
 * action id.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

/**
 * The private constructor means callers reach these factories only through the companion, as
 * ShangChengDDZhuangTaiFragmentDirections.actionShangChengDDZhuangTaiFragmentToPingJiaFragment().
 */
class ShangChengDDZhuangTaiFragmentDirections private constructor() {
  companion object {
    fun actionShangChengDDZhuangTaiFragmentToDaiPingJiaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shangChengDDZhuangTaiFragment_to_daiPingJiaFragment)

    fun actionShangChengDDZhuangTaiFragmentToPingJiaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shangChengDDZhuangTaiFragment_to_pingJiaFragment)

    fun actionShangChengDDZhuangTaiFragmentToAfterSaleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shangChengDDZhuangTaiFragment_to_afterSaleFragment)

    /**
     * The factory name keeps the destination spelled "Inednt" to match the action id it wraps.
     */
    fun actionShangChengDDZhuangTaiFragmentToInedntFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shangChengDDZhuangTaiFragment_to_inedntFragment)

    fun actionShangChengDDZhuangTaiFragmentToDingDanPayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shangChengDDZhuangTaiFragment_to_dingDanPayFragment)

    fun actionShangChengDDZhuangTaiFragmentToCommodityDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shangChengDDZhuangTaiFragment_to_commodityDetailsFragment)
  }
}
