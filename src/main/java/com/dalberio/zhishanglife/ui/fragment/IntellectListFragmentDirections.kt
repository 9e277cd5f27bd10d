/*
 * Supplies NavDirections for the three actions that leave the list screen; none takes arguments,
 * so ActionOnlyNavDirections carries only the action id.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class IntellectListFragmentDirections private constructor() {
  companion object {
    fun actionIntellectListFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_intellectListFragment_to_searchFragment)

    fun actionIntellectListFragmentToShoppingCarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_intellectListFragment_to_shoppingCarFragment)

    fun actionIntellectListFragmentToCommodityDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_intellectListFragment_to_commodityDetailsFragment)
  }
}
