package com.dratalio.library.common.base

import android.app.Application
import com.dratalio.library.common.core.viewmodel.EventViewModel
import com.dratalio.library.common.state.EmptyCallback
import com.dratalio.library.common.state.ErrorCallback
import com.dratalio.library.common.state.LoadingCallback
import com.hjq.toast.ToastUtils
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV

/**
 * 库的 Application 基类：保存实例，初始化 MMKV、Toast 和 LoadSir 的状态页
 */
open class BaseApplication : Application() {

    companion object {
        lateinit var instance: BaseApplication
        lateinit var eventInstance: EventViewModel
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        eventInstance = EventViewModel()
        MMKV.initialize(this)
        ToastUtils.init(this)
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
    }
}
