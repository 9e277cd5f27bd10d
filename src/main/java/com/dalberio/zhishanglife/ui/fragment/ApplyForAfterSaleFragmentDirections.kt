/*
 * Builds argument-free NavDirections for the two actions leaving ApplyForAfterSaleFragment, using
 * the same action ids that the fragment navigates with its own bundles.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

/**
 * The private constructor means it is used only through its companion functions.
 */
class ApplyForAfterSaleFragmentDirections private constructor() {
    companion object {
        fun actionApplyForAfterSaleFragmentToIndentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_applyForAfterSaleFragment_to_indentFragment)

        fun actionApplyForAfterSaleFragmentToShouHouZTFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_applyForAfterSaleFragment_to_shouHouZTFragment)
    }
}
