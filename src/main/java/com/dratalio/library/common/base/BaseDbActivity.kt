package com.dratalio.library.common.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * description ：ViewModel 与 DataBinding 框架 Activity 基类: the layout is inflated through its binding
 */
abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDataBind: DB

    /** Whether the page shows the shared toolbar; activities of this app have none. */
    open fun showToolBar(): Boolean = false

    override fun getDataBindView(): View? {
        mDataBind = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        mDataBind.lifecycleOwner = this
        return mDataBind.root
    }
}
