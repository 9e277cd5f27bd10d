/*
 * Gives a factory function for each of the eight navigation actions that start on the pay screen.
 * Each returns an ActionOnlyNavDirections that holds just the action id and carries no arguments,
 * so any data the target screen needs has to be supplied separately. The private constructor
 * leaves the companion functions as the only entry points.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalberio.zhishanglife.ui.R

class DingDanPayFragmentDirections private constructor() {
  companion object {
    /**
     * The pay screen's actions include both paySuccessFailFragment and lifePaySuccessFailFragment.
     * Choosing between them is up to the caller, since neither factory takes a parameter.
     */
    fun actionDingDanPayFragmentToPaySuccessFailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dingDanPayFragment_to_paySuccessFailFragment)

    fun actionDingDanPayFragmentToLifePaySuccessFailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dingDanPayFragment_to_lifePaySuccessFailFragment)

    fun actionDingDanPayFragmentToCommodityDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dingDanPayFragment_to_commodityDetailsFragment)

    fun actionDingDanPayFragmentToCommodityDLifeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dingDanPayFragment_to_commodityDLifeFragment)

    fun actionDingDanPayFragmentToLifeDDZhuangTaiFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dingDanPayFragment_to_lifeDDZhuangTaiFragment)

    fun actionDingDanPayFragmentToIndentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dingDanPayFragment_to_indentFragment)

    fun actionDingDanPayFragmentToLifeIndentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dingDanPayFragment_to_lifeIndentFragment)

    /**
     * Like the other seven factories, this gives the navigation controller only the action id. Any
     * back-stack changes come from how the action is defined in the navigation graph, not from
     * this code.
     */
    fun actionDingDanPayFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dingDanPayFragment_to_mainFragment)
  }
}
