/*
 * Gives typed navigation directions for each action that leaves the order list fragment. Every
 * factory returns an ActionOnlyNavDirections that carries only the action id, with no arguments.
 * The private constructor means callers use the companion functions instead of creating an
 * instance.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class IndentFragmentDirections private constructor() {
  companion object {
    fun actionIndentFragmentToAfterSaleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indentFragment_to_afterSaleFragment)

    fun actionIndentFragmentToDingDanPayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indentFragment_to_dingDanPayFragment)

    fun actionIndentFragmentToShouHouZTFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indentFragment_to_shouHouZTFragment)

    fun actionIndentFragmentToDaiPingJiaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indentFragment_to_daiPingJiaFragment)

    fun actionIndentFragmentToShangChengDDZhuangTaiFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indentFragment_to_shangChengDDZhuangTaiFragment)

    fun actionIndentFragmentToLifeDDZhuangTaiFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indentFragment_to_lifeDDZhuangTaiFragment)

    fun actionIndentFragmentToPingJiaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indentFragment_to_pingJiaFragment)

    /**
     * Uses the same action id that the order list fragment's back handler navigates with when it
     * was opened with a non-empty "ddzt" argument.
     */
    fun actionIndentFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indentFragment_to_mainFragment)
  }
}
