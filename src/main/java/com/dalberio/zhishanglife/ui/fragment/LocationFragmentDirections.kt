/*
 * Gives the address screen's two navigation actions as NavDirections that carry no arguments.
 * Callers that need a mode must send "tag" themselves, as LocationFragment does with bundleOf.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalberio.zhishanglife.ui.R

class LocationFragmentDirections private constructor() {
    companion object {
        fun actionLocationFragmentToAddLocationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_locationFragment_to_addLocationFragment)

        fun actionLocationFragmentToDingDanDetailsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_locationFragment_to_dingDanDetailsFragment)
    }
}
