/*
 * Builds the navigation actions leaving CollectFragment, one for each kind of collected entry:
 * commodity details, the life-commodity page, news details and video. Each factory returns an
 * argument-free NavDirections for its action ID. The class cannot be instantiated, so callers go
 * through the companion.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class CollectFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionCollectFragmentToCommodityDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_collectFragment_to_commodityDetailsFragment)

    @CheckResult
    fun actionCollectFragmentToCommodityDLifeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_collectFragment_to_commodityDLifeFragment)

    @CheckResult
    fun actionCollectFragmentToNewsDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_collectFragment_to_newsDetailsFragment)

    @CheckResult
    fun actionCollectFragmentToVideoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_collectFragment_to_videoFragment)
  }
}
