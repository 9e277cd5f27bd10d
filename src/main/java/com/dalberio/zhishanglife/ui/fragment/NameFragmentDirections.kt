/*
 * Supplies the NavDirections for the nickname-to-main action, which carries only the action id and
 * no arguments.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class NameFragmentDirections private constructor() {
  companion object {
    fun actionNameFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nameFragment_to_mainFragment)
  }
}
