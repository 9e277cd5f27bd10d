/*
 * Supplies the single argument-free NavDirections from LifeDingDanDetailsFragment to
 * DingDanPayFragment, for use with a NavController.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalberio.zhishanglife.ui.R

class LifeDingDanDetailsFragmentDirections private constructor() {
  companion object {
    fun actionLifeDingDanDetailsFragmentToDingDanPayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lifeDingDanDetailsFragment_to_dingDanPayFragment)
  }
}
