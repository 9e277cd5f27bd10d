/*
 * Supplies NavDirections for the six navigation actions that start at LifeDDZhuangTaiFragment.
 * Each factory wraps one action ID from R in ActionOnlyNavDirections, and the result is meant to
 * be passed to a NavController's navigate. None of these actions carries arguments, so every
 * returned direction holds an empty argument bundle.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalberio.zhishanglife.ui.R

/**
 * With the constructor private, the class cannot be created from outside; callers use only the
 * companion's factory functions.
 */
class LifeDDZhuangTaiFragmentDirections private constructor() {
  companion object {
    fun actionLifeDDZhuangTaiFragmentToPingJiaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lifeDDZhuangTaiFragment_to_pingJiaFragment)

    fun actionLifeDDZhuangTaiFragmentToLifeDaiPingJiaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lifeDDZhuangTaiFragment_to_lifeDaiPingJiaFragment)

    fun actionLifeDDZhuangTaiFragmentToLifeIndentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lifeDDZhuangTaiFragment_to_lifeIndentFragment)

    fun actionLifeDDZhuangTaiFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lifeDDZhuangTaiFragment_to_mainFragment)

    fun actionLifeDDZhuangTaiFragmentToDingDanPayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lifeDDZhuangTaiFragment_to_dingDanPayFragment)

    fun actionLifeDDZhuangTaiFragmentToCommodityDLifeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lifeDDZhuangTaiFragment_to_commodityDLifeFragment)
  }
}
