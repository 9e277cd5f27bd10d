/*
 * Sets up push at startup: PushHelper.init with the application context, then one method per
 * vendor channel. Xiaomi registration depends on whether this is the main process. OPPO, Huawei
 * and vivo each compare phoneBrand case-insensitively and do nothing on other brands. The OPPO and
 * vivo paths hand their registration id to TuyaHomeSdk.registerDevice. Vendor results come back in
 * callbacks that mostly just log, and create returns true before any of them arrive.
 */
package com.dalberio.zhishanglife.initializer

import android.app.ActivityManager
import android.content.Context
import androidx.startup.Initializer
import com.dalberio.zhishanglife.otherUse.umeng.PushHelper
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.huawei.hms.push.HmsMessaging
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import com.vivo.push.PushClient
import com.xiaomi.channel.commonutils.logger.LoggerInterface
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient
import com.dratalio.library.common.base.appContext
import com.dratalio.library.common.ext.phoneBrand
import timber.log.Timber

class UmengInitializer : Initializer<Boolean> {

    companion object {
        /**
         * Tag for this class's push logs. Some callback logs use plain Timber calls without it.
         */
        const val TAG = "ZSSH_PUSH"

        // 小米
        const val XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID"
        /**
         * Passed unchanged to MiPushClient.registerPush in initXiaoMiPush.
         */
        const val XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY"

        // OPPO
        const val OPPO_APP_KEY = "YOUR_OPPO_APP_KEY"
        /**
         * Passed to HeytapPushManager.register together with OPPO_APP_KEY.
         */
        const val OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET"
    }

    override fun create(context: Context): Boolean {
        Timber.tag(TAG).v("初始化友盟")
        PushHelper.init(appContext)

        // Each method decides for itself whether to act. Example: on an OPPO phone in the main
        // process, both the Xiaomi registration and the OPPO registration run, while the Huawei
        // and vivo methods only log and return.
        initXiaoMiPush(context)
        initOppoPush(context)
        initHuaweiPush(context)
        initVivoPush(context)
        return true
    }

    /**
     * 初始化VIVO推送
     */
    private fun initVivoPush(context: Context) {
        // Case-insensitive comparison, so "VIVO" or "Vivo" also match. Any other brand returns
        // before PushClient is touched.
        if (!phoneBrand.equals("vivo", true)) {
            Timber.tag(TAG).v("非VIVO手机，不初始化VIVO推送")
            return
        }
        Timber.tag(TAG).v("初始化VIVO推送")
        PushClient.getInstance(context).initialize()
        // The code treats state 0 as success. Any other value is only logged, and nothing is bound
        // or registered.
        PushClient.getInstance(context).turnOnPush { state ->
            Timber.tag(TAG).v("VIVO推送打开结果：$state")
            if (state != 0) {
                Timber.v("open vivo push error [$state]")
            } else {
                Timber.v("open vivo push success")
                // The regId is read only after turnOnPush succeeds. It is then used both as the
                // alias and as the device token sent to Tuya.
                val regId = PushClient.getInstance(context).regId
                //设置regid给服务器
                PushClient.getInstance(context)
                    .bindAlias(regId) { state1 ->
                        if (state1 != 0) {
                            Timber.v("set regId error [$state1]")
                        } else {
                            // Registers with Tuya under the "vivo" type only when bindAlias
                            // returned 0. The "set regId success" log right after this call runs
                            // before Tuya's callback reports anything.
                            TuyaHomeSdk.getPushInstance().registerDevice(regId, "vivo", object :
                                IResultCallback {
                                override fun onError(errorCode: String, error: String) {
                                    Timber.e("[vivo] register device error: $errorCode - $error")
                                }

                                override fun onSuccess() {
                                    Timber.d("[vivo] register device success")
                                }
                            })
                            Timber.v("set regId success")
                        }
                    }
            }
        }
    }

    /**
     * 初始化华为推送
     */
    private fun initHuaweiPush(context: Context) {
        // Three brand names enable this channel, each compared case-insensitively. For example,
        // phoneBrand "honor" passes, while "Xiaomi" falls into the skip branch.
        if (!phoneBrand.equals("Huawei", true)
            && !phoneBrand.equals("HONOR", true)
            && !phoneBrand.equals("nova", true)
        ) {
            Timber.tag(TAG).v("非华为手机, 不初始化华为推送")
        } else {
            Timber.tag(TAG).v("初始化华为推送")
            // Only auto-init is switched on here. Unlike the OPPO and vivo paths, this method
            // fetches no token and calls no Tuya registration.
            HmsMessaging.getInstance(context).isAutoInitEnabled = true
        }
    }

    /**
     * 初始化OPPO推送
     */
    private fun initOppoPush(context: Context) {
        if (!phoneBrand.equals("OPPO", true)) {
            Timber.tag(TAG).v("非OPPO手机, 不初始化OPPO推送")
            return
        }
        Timber.tag(TAG).v("初始化OPPO推送")
        // init runs before isSupportPush, and register runs only when that check returns true. On
        // an OPPO phone without support, the method ends after logging false.
        HeytapPushManager.init(appContext, false)
        // 检测设备是否支持接入
        val supportPush = HeytapPushManager.isSupportPush(context)
        Timber.tag(TAG).v("当前手机是否支持OPPO推送：$supportPush")
        if (supportPush) {
            Timber.tag(TAG).v("注册OPPO推送")
            HeytapPushManager.register(
                appContext, OPPO_APP_KEY, OPPO_APP_SECRET,
                object : ICallBackResultService {
                    override fun onRegister(responseCode: Int, registerID: String?) {
                        Timber.tag(TAG).v("responseCode=$responseCode, registerID=$registerID")
                        // responseCode 0 is treated as success. registerID is nullable and is
                        // handed to Tuya under the "oppo" type exactly as received.
                        if (responseCode == 0) {
                            Timber.d("register success : registerId: $registerID")
                            TuyaHomeSdk.getPushInstance().registerDevice(registerID, "oppo", object : IResultCallback {
                                override fun onError(errorCode: String, error: String) {
                                    Timber.e("[oppo] register device error: $errorCode - $error")
                                }

                                override fun onSuccess() {
                                    Timber.d("[oppo] register device success")
                                }
                            })
                        }
                    }

                    // This callback and the ones below only log their codes and values.
                    override fun onUnRegister(responseCode: Int) {
                        Timber.tag(TAG).v("responseCode=$responseCode")
                    }

                    override fun onSetPushTime(responseCode: Int, pushTime: String?) {
                        Timber.tag(TAG).v("responseCode=$responseCode, pushTime=$pushTime")
                    }

                    override fun onGetPushStatus(responseCode: Int, status: Int) {
                        Timber.tag(TAG).v("responseCode=$responseCode, status=$status")
                    }

                    override fun onGetNotificationStatus(responseCode: Int, status: Int) {
                        Timber.tag(TAG).v("responseCode=$responseCode, status=$status")
                    }

                    override fun onError(code: Int, msg: String?) {
                        Timber.tag(TAG).v("code=$code, msg=$msg")
                    }

                })
        }
    }

    /**
     * 初始化小米推送
     */
    private fun initXiaoMiPush(context: Context) {
        // shouldInit is true only in the app's main process. Other processes skip registerPush but
        // still install the logger below.
        val shouldInit = shouldInit(context)
        Timber.tag(TAG).v("是否需要初始化小米推送：$shouldInit")
        if (shouldInit) {
            MiPushClient.registerPush(appContext, XIAOMI_APP_ID, XIAOMI_APP_KEY)
        }

        // 小米推送日志转交给 Timber
        val li = object : LoggerInterface {
            override fun setTag(tag: String) {
                // ignore
            }

            override fun log(content: String, t: Throwable) {
                Timber.tag(TAG).w(t, content)
            }

            override fun log(content: String) {
                Timber.tag(TAG).d(content)
            }
        }
        Logger.setLogger(appContext, li)
    }

    override fun dependencies() = listOf(TimberInitializer::class.java)

    /**
     * Finds this process by pid in runningAppProcesses and compares its name with
     * applicationInfo.processName. Example: pid 1234 named "pkg:push" against main name "pkg"
     * gives false, the same pid named "pkg" gives true, and no entry with pid 1234 gives false.
     */
    private fun shouldInit(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos = am.runningAppProcesses
        val mainProcessName = context.applicationInfo.processName
        val myPid = android.os.Process.myPid()
        for (info in processInfos) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }

    private fun initBrand() {

    }

}
