/*
 * Carries the single "tag" navigation argument and turns it into a Bundle and back. fromBundle
 * gives 0 when the key is absent, which matches the constructor default, so both paths agree.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle

import androidx.navigation.NavArgs

data class LocationFragmentArgs(
    val tag: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tag", this.tag)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationFragmentArgs {
            bundle.setClassLoader(LocationFragmentArgs::class.java.classLoader)
            val __tag : Int
            if (bundle.containsKey("tag")) {
                __tag = bundle.getInt("tag")
            } else {
                __tag = 0
            }
            return LocationFragmentArgs(__tag)
        }
    }
}
