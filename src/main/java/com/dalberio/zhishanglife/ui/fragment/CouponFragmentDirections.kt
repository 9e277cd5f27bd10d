/*
 * Holds the single navigation action from the coupon screen to the PingJia screen, returned as
 * argument-free NavDirections.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class CouponFragmentDirections private constructor() {
    companion object {
        fun actionCouponFragmentToPingJiaFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_couponFragment_to_pingJiaFragment)
    }
}
