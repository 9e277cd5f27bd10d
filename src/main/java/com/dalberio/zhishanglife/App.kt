/*
 * Application class whose onCreate runs the Hilt-generated base first, then PushHelper.preInit,
 * then starts ARouterInitializer through App Startup, which runs its TimberInitializer dependency
 * before it. registerToWx builds the WeChat API object on demand and keeps it in api. onTerminate
 * shuts the Tuya SDK down only when the "tuya_init" flag is stored as true.
 */
package com.dalberio.zhishanglife

import androidx.startup.AppInitializer
import com.dalberio.zhishanglife.initializer.ARouterInitializer
import com.dalberio.zhishanglife.otherUse.umeng.PushHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.dratalio.library.common.base.BaseApplication
import com.dratalio.library.common.base.appContext
import com.dratalio.library.common.util.SpUtilsMMKV
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(BaseApplication::class)
class App : Hilt_App() {

    /**
     * Set only by registerToWx; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: IWXAPI

    override fun onCreate() {
        super.onCreate()
        PushHelper.preInit(this)
        AppInitializer.getInstance(appContext).initializeComponent(ARouterInitializer::class.java)
    }

    /**
     *  注册到微信
     */
    fun registerToWx(): IWXAPI {
        // 第三个参数填入为是否为调试状态
        api = WXAPIFactory.createWXAPI(appContext, "YOUR_WX_APP_ID", false)
        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID")
        return api
    }

    /**
     * 当终止应用程序对象时调用，不保证一定被调用
     * 如果有必须处理的非内存资源，可以在此处理
     */
    override fun onTerminate() {
        super.onTerminate()
        if (SpUtilsMMKV.getBoolean("tuya_init") == true) {
            try {
                // The flag is removed before onDestroy, so it stays cleared even when onDestroy
                // throws the caught NullPointerException.
                SpUtilsMMKV.removeKey("tuya_init")
                TuyaHomeSdk.onDestroy()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

}
