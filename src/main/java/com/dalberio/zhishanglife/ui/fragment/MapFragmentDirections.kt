/*
 * Builds the navigation requests that leave the map screen. Each factory returns an argument-free
 * NavDirections for one action id, ready to pass to a NavController.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalberio.zhishanglife.ui.R

/**
 * The private constructor means callers go only through the companion factories.
 */
class MapFragmentDirections private constructor() {
  companion object {
    fun actionMapFragmentToSearchMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_searchMapFragment)

    fun actionMapFragmentToAddLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_addLocationFragment)
  }
}
