/*
 * Supplies navigation targets for the two actions out of the order-confirmation screen. A private
 * data class carries the "tag" argument for the address action, and the companion's factory
 * functions are the only way to get these NavDirections, because the outer class has a private
 * constructor.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalberio.zhishanglife.ui.R

class DingDanDetailsFragmentDirections private constructor() {
  /**
   * As a data class it has equals and hashCode based on tag, so two instances with the same tag
   * compare equal.
   */
  private data class ActionDingDanDetailsFragmentToLocationFragment(
    val tag: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_dingDanDetailsFragment_to_locationFragment

    /**
     * Builds a new Bundle on each call. It holds only "tag", for example 0 when the default is
     * used.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("tag", this.tag)
      return result
    }
  }

  companion object {
    fun actionDingDanDetailsFragmentToLocationFragment(tag: Int = 0): NavDirections =
        ActionDingDanDetailsFragmentToLocationFragment(tag)

    /**
     * Carries no arguments. Callers that need "sn" or "title" must pass their own Bundle, as the
     * order-confirmation screen does.
     */
    fun actionDingDanDetailsFragmentToDingDanPayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dingDanDetailsFragment_to_dingDanPayFragment)
  }
}
