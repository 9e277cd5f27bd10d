/*
 * Supplies the NavDirections for the cart-to-order-details action; the private constructor leaves
 * the companion factory as the only way in.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class ShoppingCarFragmentDirections private constructor() {
  companion object {
    fun actionShoppingCarFragmentToDingDanDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shoppingCarFragment_to_dingDanDetailsFragment)
  }
}
