/*
 * Exposes this fragment's single navigation action as NavDirections that carry no arguments. The
 * private constructor leaves the companion factory as the only way in.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class FuwuxieyiFragmentDirections private constructor() {
  companion object {
    fun actionFuwuxieyiFragmentToSettingAgreeMentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fuwuxieyiFragment_to_settingAgreeMentFragment)
  }
}
