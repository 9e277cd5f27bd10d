/*
 * Forwards each scene-creation request unchanged to the injected ILightSceneCreateRepository. It
 * adds no logic, caching or threading of its own, so results reach the caller only through the
 * callback the repository invokes. Its callback parameters are non-null except in
 * lightingSceneBrightPreview. As a result, Kotlin callers cannot pass a null callback where the
 * repository itself would accept one.
 */
package com.tuya.smart.light.scene.domain.usecase

import com.tuya.light.android.scene.bean.TuyaLightAreaBean
import com.tuya.light.android.scene.bean.TuyaLightSceneBean
import com.tuya.light.android.scene.bean.TuyaLightSceneFunctionBean
import com.tuya.light.android.scene.bean.TuyaLightScenePreviewResultBean
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean
import com.tuya.smart.home.sdk.bean.scene.LightingScenePreviewBean
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean
import com.tuya.smart.light.scene.domain.callback.ILightSceneCreateCallback
import com.tuya.smart.light.scene.domain.repository.ILightSceneCreateRepository

/**
 * repository is the only collaborator, so its implementation decides every behavior seen through
 * this class.
 */
class LightSceneCreateUseCase(private val repository: ILightSceneCreateRepository) {

    fun getRoomList(callback: ILightSceneCreateCallback<ArrayList<TuyaLightAreaBean>>) {
        repository.getRoomList(callback)
    }

    fun getSceneEditDetail(
        code: String,
        callback: ILightSceneCreateCallback<LightSmartSceneBean>
    ) {
        repository.getSceneEditDetail(code, callback)
    }

    fun getFunctionList(
        homeId: Long,
        devId: String,
        callback: ILightSceneCreateCallback<List<TuyaLightSceneFunctionBean>>
    ) {
        repository.getFunctionList(homeId, devId, callback)
    }

    fun getFunctionListByGroup(
        homeId: Long,
        groupId: Long,
        callback: ILightSceneCreateCallback<List<TuyaLightSceneFunctionBean>>
    ) {
        repository.getFunctionListByGroup(homeId, groupId, callback)
    }

    fun getSituationList(
        devId: String,
        callback: ILightSceneCreateCallback<List<TuyaLightSceneSituationBean>>
    ) {
        repository.getSituationList(devId, callback)
    }

    fun executePreviewScene(
        bean: LightingScenePreviewBean,
        callback: ILightSceneCreateCallback<TuyaLightScenePreviewResultBean>
    ) {
        repository.executePreviewScene(bean, callback)
    }

    /**
     * This is the one method here that accepts a null callback, and it passes that callback
     * through as is.
     */
    fun lightingSceneBrightPreview(
        bean: LightingScenePreviewBean,
        callback: ILightSceneCreateCallback<TuyaLightScenePreviewResultBean>?
    ) {
        repository.lightingSceneBrightPreview(bean, callback)
    }

    fun saveLightScene(
        homeId: Long, mCurEditSceneBean: LightSmartSceneBean,
        callback: ILightSceneCreateCallback<TuyaLightSceneBean>
    ) {
        repository.saveLightScene(homeId, mCurEditSceneBean, callback)
    }

    /**
     * code may be null here and in deleteScene, and the null is handed straight to the repository.
     */
    fun checkBind(
        homeId: Long,
        code: String?,
        callback: ILightSceneCreateCallback<Boolean>
    ) {
        repository.checkBind(homeId, code, callback)
    }
    fun deleteScene(code: String?, callback: ILightSceneCreateCallback<Boolean>) {
        repository.deleteScene(code, callback)
    }

}
