/*
 * Supplies the single argument-free NavDirections leaving LifeDaiPingJiaFragment, wrapping its R
 * action ID for a NavController.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalberio.zhishanglife.ui.R

class LifeDaiPingJiaFragmentDirections private constructor() {
  companion object {
    fun lifeDaiPingJiaFragmentToLifeIndentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.lifeDaiPingJiaFragment_to_lifeIndentFragment)
  }
}
