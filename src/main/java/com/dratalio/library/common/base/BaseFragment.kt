package com.dratalio.library.common.base

import android.view.View

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    abstract val layoutId: Int
    /**
     * Stays null until a subclass assigns its root view.
     */
    var dataBindView: View? = null
}
