/*
 * Builds NavDirections for the four actions that leave the payment result screen. Each one wraps
 * only an action id and carries no arguments. The private constructor leaves the companion
 * functions as the only entry point.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class PaySuccessFailFragmentDirections private constructor() {
    companion object {
        /**
         * Each call returns a new ActionOnlyNavDirections, which is the same as navigating by the
         * raw action id.
         */
        fun actionPaySuccessFailFragmentToMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_paySuccessFailFragment_to_mainFragment)

        fun actionPaySuccessFailFragmentToXuNiIndentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_paySuccessFailFragment_to_xuNiIndentFragment)

        fun actionPaySuccessFailFragmentToNewsDetailsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_paySuccessFailFragment_to_newsDetailsFragment)

        fun actionPaySuccessFailFragmentToShangChengDDZhuangTaiFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_paySuccessFailFragment_to_shangChengDDZhuangTaiFragment)
    }
}
