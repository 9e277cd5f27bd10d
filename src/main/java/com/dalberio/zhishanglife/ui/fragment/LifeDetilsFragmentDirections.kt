/*
 * Supplies the single argument-free NavDirections from LifeDetilsFragment to the pay success/fail
 * fragment, for a NavController.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalberio.zhishanglife.ui.R

class LifeDetilsFragmentDirections private constructor() {
  companion object {
    fun actionLifeDetilsFragmentToPaySuccessFailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lifeDetilsFragment_to_paySuccessFailFragment)
  }
}
