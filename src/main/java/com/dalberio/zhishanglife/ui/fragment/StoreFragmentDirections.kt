/*
 * Exposes the single navigation action from the store fragment as NavDirections built from its
 * resource id, with no arguments.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class StoreFragmentDirections private constructor() {
  companion object {
    fun actionStoreFragmentToCommodityDLifeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeFragment_to_commodityDLifeFragment)
  }
}
