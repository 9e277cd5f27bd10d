/*
 * Gives SettingRegardMyFragment's two actions, agreement and feedback, as argument-free
 * ActionOnlyNavDirections. The fragment itself passes the agreement action a "title" Bundle
 * through animationNav, which these factories cannot supply.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class SettingRegardMyFragmentDirections private constructor() {
  companion object {
    fun actionSettingRegardMyFragmentToSettingAgreeMentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingRegardMyFragment_to_settingAgreeMentFragment)

    fun actionSettingRegardMyFragmentToSettingFeedBackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingRegardMyFragment_to_settingFeedBackFragment)
  }
}
