/*
 * Builds navigation directions for the two actions leaving the category screen. Neither action
 * carries arguments, and the private constructor leaves only the companion functions for use.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class CommodityFenLeiFragmentDirections private constructor() {
  companion object {
    fun actionCommodityFenLeiFragmentToSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_commodityFenLeiFragment_to_searchFragment)

    fun actionCommodityFenLeiFragmentToIntellectListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_commodityFenLeiFragment_to_intellectListFragment)
  }
}
