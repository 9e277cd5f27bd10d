/*
 * Declares the asynchronous data operations behind creating and editing a light scene. They cover
 * loading rooms, loading an existing scene by its code, function lists for a device or a group,
 * situations for a device, previewing, saving, checking a binding and deleting. Every method
 * returns nothing and hands its outcome to a callback typed for that operation. Every callback
 * parameter is nullable.
 */
package com.tuya.smart.light.scene.domain.repository

import com.tuya.light.android.scene.bean.TuyaLightAreaBean
import com.tuya.light.android.scene.bean.TuyaLightSceneBean
import com.tuya.light.android.scene.bean.TuyaLightSceneFunctionBean
import com.tuya.light.android.scene.bean.TuyaLightScenePreviewResultBean
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean
import com.tuya.smart.home.sdk.bean.scene.LightingScenePreviewBean
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean
import com.tuya.smart.light.scene.domain.callback.ILightSceneCreateCallback

interface ILightSceneCreateRepository {
    fun getRoomList(callback: ILightSceneCreateCallback<ArrayList<TuyaLightAreaBean>>?)
    fun getSceneEditDetail(
        code: String,
        callback: ILightSceneCreateCallback<LightSmartSceneBean>?
    )

    fun getFunctionList(
        homeId: Long,
        devId: String,
        callback: ILightSceneCreateCallback<List<TuyaLightSceneFunctionBean>>?
    )

    fun getFunctionListByGroup(
        homeId: Long,
        groupId: Long,
        callback: ILightSceneCreateCallback<List<TuyaLightSceneFunctionBean>>?
    )

    fun getSituationList(
        devId: String,
        callback: ILightSceneCreateCallback<List<TuyaLightSceneSituationBean>>?
    )

    fun executePreviewScene(
        bean: LightingScenePreviewBean,
        callback: ILightSceneCreateCallback<TuyaLightScenePreviewResultBean>?
    )

    fun lightingSceneBrightPreview(
        bean: LightingScenePreviewBean,
        callback: ILightSceneCreateCallback<TuyaLightScenePreviewResultBean>?
    )

    /**
     * mCurEditSceneBean is the whole edited scene, and the callback receives a TuyaLightSceneBean.
     */
    fun saveLightScene(
        homeId: Long, mCurEditSceneBean: LightSmartSceneBean,
        callback: ILightSceneCreateCallback<TuyaLightSceneBean>?
    )

    /**
     * code may be null here and in deleteScene, unlike getSceneEditDetail, which takes a non-null
     * code.
     */
    fun checkBind(homeId: Long, code: String?, callback: ILightSceneCreateCallback<Boolean>?)
    fun deleteScene(code: String?, callback: ILightSceneCreateCallback<Boolean>?)

}
