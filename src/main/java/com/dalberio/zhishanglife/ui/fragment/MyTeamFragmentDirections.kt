/*
 * Supplies the NavDirections for the team-to-invite action, which carries only the action id and
 * no arguments.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class MyTeamFragmentDirections private constructor() {
  companion object {
    fun actionMyTeamFragmentToInviteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myTeamFragment_to_inviteFragment)
  }
}
