/*
 * Exposes the action from the search map screen to the map screen; it holds no arguments, so
 * callers pass any bundle separately.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalberio.zhishanglife.ui.R

class SearchMapFragmentDirections private constructor() {
    companion object {
        fun actionSearchMapFragmentToMapFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchMapFragment_to_mapFragment)
    }
}
