/*
 * Brings up the Tuya smart-home stack at startup, in order: Fresco for images, the Home SDK with
 * debug mode off, the business-bundle wrapper, and the Optimus SDK. It then registers the family
 * service and a URL interceptor, and finally switches Tuya push on. Every log call goes through
 * Timber, so TimberInitializer is declared as a dependency.
 */
package com.dalberio.zhishanglife.initializer

import android.content.Context
import androidx.startup.Initializer
import com.facebook.drawee.backends.pipeline.Fresco
import com.dalberio.vendor_tuya.BizBundleFamilyServiceImpl
import com.tuya.smart.api.MicroContext
import com.tuya.smart.api.service.RedirectService
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.wrapper.api.TuyaWrapper
import com.dratalio.library.common.base.appContext
import timber.log.Timber

class TuyaInitializer : Initializer<Boolean> {

    override fun create(context: Context): Boolean {
        Timber.v("初始化涂鸦Home SDK")
        Fresco.initialize(context)
        TuyaHomeSdk.setDebugMode(false)
        TuyaHomeSdk.init(appContext)

        Timber.v("初始化涂鸦业务包")
        // The two callbacks handle routes and services the wrapper cannot resolve; they only log
        // the code, target, params or service name and redirect nothing.
        TuyaWrapper.init(appContext, { code, builder ->
            Timber.e("router not implement: code=%d, target=%s, params=%s", code, builder?.target, builder?.params)
        }, { name -> Timber.e("service not implement: name=%s", name) })
        TuyaOptimusSdk.init(context)

        Timber.v("初始化家庭服务")
        // The interceptor registered below calls onContinue with every builder unchanged, so no
        // URL is blocked or rewritten. The cast with as throws if the service lookup returns null
        // or another type.
        TuyaWrapper.registerService(
            AbsBizBundleFamilyService::class.java,
            BizBundleFamilyServiceImpl()
        )
        (MicroContext.getServiceManager().findServiceByInterface(RedirectService::class.java.name) as RedirectService)
            .registerUrlInterceptor { builder, callback ->
                callback.onContinue(builder)
            }

        // The outcome arrives through the callback, where success and error are both only logged.
        // create returns true without waiting for that outcome.
        TuyaHomeSdk.getPushInstance().setPushStatus(true, object : ITuyaDataCallback<Boolean> {
            override fun onSuccess(result: Boolean?) {
                Timber.v("涂鸦消息推送开启结果：$result")
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                Timber.v("涂鸦消息推送开启失败：$errorCode - $errorMessage")
            }
        })
        return true
    }

    override fun dependencies() = listOf(TimberInitializer::class.java)

}
