/*
 * Offers static factories that wrap SettingFragment's three navigation action ids as
 * ActionOnlyNavDirections carrying no arguments. The private constructor leaves the companion
 * object as the only entry point. SettingFragment passes these same ids straight to animationNav.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class SettingFragmentDirections private constructor() {
  companion object {
    fun actionSettingFragmentToSettingFeedBackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_settingFeedBackFragment)

    fun actionSettingFragmentToSettingRegardMyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_settingRegardMyFragment)

    fun actionSettingFragmentToFuwuxieyiFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_fuwuxieyiFragment)
  }
}
