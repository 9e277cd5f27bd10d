/*
 * Exposes the two navigation actions from the DaiPingJia screen, to LifeDDZhuangTai and to Indent;
 * each wraps only its action id in ActionOnlyNavDirections.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class DaiPingJiaFragmentDirections private constructor() {
    companion object {
        fun actionDaiPingJiaFragmentToLifeDDZhuangTaiFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_daiPingJiaFragment_to_lifeDDZhuangTaiFragment)

        fun actionDaiPingJiaFragmentToIndentFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_daiPingJiaFragment_to_indentFragment)
    }
}
