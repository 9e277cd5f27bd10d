/*
 * Builds the two navigation actions that leave CheckMoreFragment, to search and to car service.
 * Each wraps an action ID without arguments, and the private constructor leaves the companion
 * functions as the only entry point.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class CheckMoreFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionCheckMoreFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkMoreFragment_to_searchFragment)

    @CheckResult
    fun actionCheckMoreFragmentToCarServiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkMoreFragment_to_carServiceFragment)
  }
}
