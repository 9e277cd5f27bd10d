/*
 * Converts the single Int argument tag to and from a Bundle under the key "tag", with 0 as its
 * default.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SHEnterFragmentArgs(
  val tag: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("tag", this.tag)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SHEnterFragmentArgs {
      bundle.classLoader = SHEnterFragmentArgs::class.java.classLoader
      val __tag : Int
      // A missing key yields 0, the same as the constructor default.
      if (bundle.containsKey("tag")) {
        __tag = bundle.getInt("tag")
      } else {
        __tag = 0
      }
      return SHEnterFragmentArgs(__tag)
    }
  }
}
