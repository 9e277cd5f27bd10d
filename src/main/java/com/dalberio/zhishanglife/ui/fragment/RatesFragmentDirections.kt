/*
 * Builds the navigation action from the rates screen to the agreement setting screen as a
 * NavDirections with no arguments.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class RatesFragmentDirections private constructor() {
  companion object {
    fun actionRatesFragmentToSettingAgreeMentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ratesFragment_to_settingAgreeMentFragment)
  }
}
