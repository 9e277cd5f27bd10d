/*
 * Supplies a typed navigation direction that leaves the review screen; the private constructor
 * blocks instantiation.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class PingJiaFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so any bundle must be supplied separately.
     */
    fun actionDaiPingJiaFragmentToIndentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_daiPingJiaFragment_to_indentFragment)
  }
}
