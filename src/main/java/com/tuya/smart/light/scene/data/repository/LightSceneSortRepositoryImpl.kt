/*
 * Forwards sort, delete and schedule-binding requests to the Tuya light scene SDK and translates
 * each SDK result callback into the nullable ILightSceneSortCallback. Sorting reports a plain true
 * on success and drops the returned scene list, while delete and bind pass the SDK's Boolean
 * straight through. Failures carry the SDK's code and message unchanged.
 */
package com.tuya.smart.light.scene.data.repository

import com.tuya.light.android.callback.ITuyaLightResultCallback
import com.tuya.light.android.scene.bean.TuyaLightSceneBean
import com.tuya.sdk.scene.TuyaLightSceneSdk
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean
import com.tuya.smart.light.scene.data.utils.LightSceneUtil
import com.tuya.smart.light.scene.domain.callback.ILightSceneSortCallback
import com.tuya.smart.light.scene.domain.repository.ILightSceneSortRepository

class LightSceneSortRepositoryImpl : ILightSceneSortRepository {
    override fun sortLightScene(
        homeId: Long,
        roomId: String,
        code: List<String>,
        callback: ILightSceneSortCallback?,
    ) {
        // The room's scene order is sent as the list of codes. Because callback is optional, a
        // null one makes the call fire-and-forget.
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().sortLightScene(LightSceneUtil.getHomeId(),roomId,code,object : ITuyaLightResultCallback<ArrayList<TuyaLightSceneBean>>{
            override fun onSuccess(result: ArrayList<TuyaLightSceneBean>?) {
                callback?.onSuccess(true)
            }

            override fun onFailure(errorCode: String, errorMessage: String) {
                callback?.onFailure(errorCode, errorMessage)
            }
        })
    }

    override fun deleteLightScene(
        code: LightSmartSceneBean,
        homeId: Long,
        callback: ILightSceneSortCallback?,
    ) {
        // A scene instance is built from the bean's code and deletes itself within the given home.
        TuyaLightSceneSdk.newLightSceneInstance(code.getCode()).deleteLightScene(homeId,object : ITuyaLightResultCallback<Boolean>{
            override fun onSuccess(result: Boolean) {
                callback?.onSuccess(result)
            }

            override fun onFailure(code: String, detail: String?) {
                callback?.onFailure(code, detail)
            }

        })
    }

    override fun lightSceneBindSchedule(homeId: Long, code: String?, callback: ILightSceneSortCallback?) {
        // The code may be null and is handed to the SDK as is.
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().lightSceneBindSchedule(LightSceneUtil.getHomeId(),code,object : ITuyaLightResultCallback<Boolean>{
            override fun onSuccess(result: Boolean?) {
                callback?.onSuccess(result)
            }

            override fun onFailure(code: String, detail: String) {
                callback?.onFailure(code, detail)
            }

        })
    }
}
