/*
 * Signs the current user out of the Tuya home SDK and logs the outcome through Timber, with the
 * error code and message on failure.
 */
package com.dalberio.vendor_tuya

import com.tuya.smart.android.user.api.ILogoutCallback
import com.tuya.smart.home.sdk.TuyaHomeSdk
import timber.log.Timber

object TuyaSdk {

    fun logout() {
        TuyaHomeSdk.getUserInstance().logout(object : ILogoutCallback {
            override fun onSuccess() {
                Timber.v("涂鸦退出登录成功")
            }

            override fun onError(code: String?, error: String?) {
                Timber.e("涂鸦退出登录失败：code=%s, message=%s", code, error)
            }
        })
    }

}
