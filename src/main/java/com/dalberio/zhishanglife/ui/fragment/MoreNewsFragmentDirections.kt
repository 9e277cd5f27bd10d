/*
 * Builds the navigation actions from the news list to the news details screen or the video screen,
 * neither carrying arguments.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class MoreNewsFragmentDirections private constructor() {
  companion object {
    fun actionMoreNewsFragmentToNewsDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreNewsFragment_to_newsDetailsFragment)

    fun actionMoreNewsFragmentToVideoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreNewsFragment_to_videoFragment)
  }
}
