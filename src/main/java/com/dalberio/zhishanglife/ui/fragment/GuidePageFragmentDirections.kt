/*
 * Wraps the guide-to-main action as argument-less NavDirections. It can only be reached through
 * the companion because the constructor is private.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class GuidePageFragmentDirections private constructor() {
  companion object {
    fun actionGuidePageFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_guidePageFragment_to_mainFragment)
  }
}
