/*
 * Builds the argument-free NavDirections for the lifeMapFragment action; the "latlng" Bundle must
 * be supplied separately.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class LifeSearchMapFragmentDirections private constructor() {
    companion object {
        fun actionLifeSearchMapFragmentToLifeMapFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_lifeSearchMapFragment_to_lifeMapFragment)
    }
}
