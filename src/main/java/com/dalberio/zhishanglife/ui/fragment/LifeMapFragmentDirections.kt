/*
 * Provides the argument-free navigation action from the map screen to the map search screen.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class LifeMapFragmentDirections private constructor() {
  companion object {
    fun actionLifeMapFragmentToLifeSearchMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lifeMapFragment_to_lifeSearchMapFragment)
  }
}
