/*
 * Builds the navigation action from the search screen to the commodity details screen as a
 * NavDirections with no arguments.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class SearchFragmentDirections private constructor() {
  companion object {
    fun actionSearchFragmentToCommodityDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment_to_commodityDetailsFragment)
  }
}
