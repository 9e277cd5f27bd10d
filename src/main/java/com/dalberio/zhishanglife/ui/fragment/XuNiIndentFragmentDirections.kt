/*
 * Supplies the argument-free navigation action from this fragment to the details fragment, built
 * from a fixed action id.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class XuNiIndentFragmentDirections private constructor() {
  companion object {
    fun actionXuNiIndentFragmentToLifeDetilsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_xuNiIndentFragment_to_lifeDetilsFragment)
  }
}
