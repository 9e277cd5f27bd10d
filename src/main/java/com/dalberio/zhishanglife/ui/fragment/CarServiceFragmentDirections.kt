/*
 * Supplies argument-free navigation directions for CarServiceFragment's two actions. The private
 * constructor leaves the companion factories as the only way to get them.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class CarServiceFragmentDirections private constructor() {
  companion object {
    fun actionCarServiceFragmentToStoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_carServiceFragment_to_storeFragment)

    fun actionCarServiceFragmentToSearchLifeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_carServiceFragment_to_searchLifeFragment)
  }
}
