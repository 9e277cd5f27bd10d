/*
 * Wraps the single navigation action from MyMessageFragment to the name screen as NavDirections;
 * the private constructor leaves only the companion factory.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class MyMessageFragmentDirections private constructor() {
  companion object {
    fun actionMyMessageFragmentToNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myMessageFragment_to_nameFragment)
  }
}
