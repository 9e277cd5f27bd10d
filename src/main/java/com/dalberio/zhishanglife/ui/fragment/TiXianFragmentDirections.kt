/*
 * Builds the argument-free navigation action from the withdrawal screen to its record screen; the
 * private constructor leaves only the companion factory.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class TiXianFragmentDirections private constructor() {
  companion object {
    fun actionTiXianFragmentToTiXianRecordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tiXianFragment_to_tiXianRecordFragment)
  }
}
