/*
 * Builds navigation directions for the three actions leaving the order list screen, each wrapping
 * a fixed action id in ActionOnlyNavDirections, which carries no arguments. The private
 * constructor leaves the companion functions as the only entry point.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class LifeIndentFragmentDirections private constructor() {
  companion object {
    fun actionLifeIndentFragmentToDingDanPayFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_lifeIndentFragment_to_dingDanPayFragment)

    fun actionLifeIndentFragmentToMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_lifeIndentFragment_to_mainFragment)

    fun actionLifeIndentFragmentToLifeDDZhuangTaiFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_lifeIndentFragment_to_lifeDDZhuangTaiFragment)
  }
}
