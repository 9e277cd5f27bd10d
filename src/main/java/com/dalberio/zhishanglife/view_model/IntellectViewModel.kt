/*
 * Declares a view model that adds no members to what BaseViewModel supplies.
 */
package com.dalberio.zhishanglife.view_model

import com.dratalio.library.common.base.BaseViewModel

class IntellectViewModel :BaseViewModel()
