/*
 * Builds the argument-free navigation action from the question page to settingAgreeMentFragment.
 * The private constructor leaves only the companion factory.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class QuestionFragmentDirections private constructor() {
  companion object {
    fun actionQuestionFragmentToSettingAgreeMentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_questionFragment_to_settingAgreeMentFragment)
  }
}
