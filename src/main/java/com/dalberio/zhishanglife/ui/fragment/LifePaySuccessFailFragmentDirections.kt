/*
 * Builds argument-free NavDirections for the two actions that leave the payment result screen;
 * each wraps only the action id, so sn and flags must be sent in a separate Bundle.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class LifePaySuccessFailFragmentDirections private constructor() {
    companion object {
        fun actionLifePaySuccessFailFragmentToMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_lifePaySuccessFailFragment_to_mainFragment)
        fun actionLifePaySuccessFailFragmentToLifeDDZhuangTaiFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_lifePaySuccessFailFragment_to_lifeDDZhuangTaiFragment)
    }
}
