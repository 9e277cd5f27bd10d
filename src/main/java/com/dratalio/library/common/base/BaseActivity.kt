package com.dratalio.library.common.base

import android.view.View

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    abstract fun getLayoutId(): Int
    /**
     * The root view to show instead of inflating getLayoutId(); null unless a subclass builds one.
     */
    open fun getDataBindView(): View? = null

}
