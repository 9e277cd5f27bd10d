/*
 * Holds the navigation directions out of the wallet screen. Its one factory wraps the
 * wallet-to-TiXian action id and passes no arguments.
 */
package com.dalberio.zhishanglife.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalberio.zhishanglife.ui.R

class WalletFragmentDirections private constructor() {
  companion object {
    fun actionWalletFragmentToTiXianFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletFragment_to_tiXianFragment)
  }
}
