package com.dratalio.library.common.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dratalio.library.common.ext.getVmClazz

/**
 * description ：ViewModel 框架 Activity 基类
 */
abstract class BaseVmActivity<VM : BaseViewModel> : BaseActivity() {

    lateinit var mViewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBindView = getDataBindView()
        if (dataBindView == null) setContentView(getLayoutId()) else setContentView(dataBindView)
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        initView(savedInstanceState)
    }
}
