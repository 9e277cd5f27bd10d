/*
 * Exposes the argument-free action to the sense history screen; it is reachable only through the
 * companion, since the constructor is private.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalberio.zhishanglife.ui.R

class SenseFragmentDirections private constructor() {
    companion object {
        fun actionToSenseHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_senseHistoryFragment)
    }
}
