/*
 * Builds the navigation directions that leave the add-location screen. The map action carries no
 * arguments. The location action wraps an Int tag, defaulting to 0, in a NavDirections whose
 * bundle holds it under "tag".
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class AddLocationFragmentDirections private constructor() {
  private data class ActionAddLocationFragmentToLocationFragment(
    val tag: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_addLocationFragment_to_locationFragment

    /**
     * A new Bundle is built on each call, so the caller gets a fresh copy.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("tag", this.tag)
      return result
    }
  }

  companion object {
    public fun actionAddLocationFragmentToMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addLocationFragment_to_mapFragment)

    public fun actionAddLocationFragmentToLocationFragment(tag: Int = 0): NavDirections =
        ActionAddLocationFragmentToLocationFragment(tag)
  }
}
