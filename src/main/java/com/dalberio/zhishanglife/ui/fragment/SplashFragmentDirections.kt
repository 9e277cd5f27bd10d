/*
 * Builds argument-free navigation directions for the three actions that leave the splash screen,
 * each one wrapping its action id.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

@Suppress("NOTHING_TO_INLINE")
class SplashFragmentDirections private constructor() {
  companion object {
    public inline fun actionSplashFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment)

    public inline fun actionSplashFragmentToGuidePageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_guidePageFragment)

    /**
     * Carries no arguments, so callers must pass the agreement page title in a separate Bundle, as
     * SplashFragment does.
     */
    public inline fun actionSplashFragmentToSettingAgreeMentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_settingAgreeMentFragment)
  }
}
