package com.dratalio.library.common.base

import android.view.View

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    abstract val layoutId: Int
    /**
     * Stays null until a subclass assigns its root view.
     */
    var dataBindView: View? = null

}
