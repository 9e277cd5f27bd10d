/*
 * Builds the navigation action from the life search screen to the store screen as a NavDirections
 * with no arguments.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class SearchLifeFragmentDirections private constructor() {
  companion object {
    fun actionSearchLifeFragmentToStoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchLifeFragment_to_storeFragment)
  }
}
