/*
 * Turns a picked situation or function into a single-action preview request and sends it through
 * the create use case. The target light and the action's executor come from the last action of the
 * scene held by LightSceneDataModelManager, so a scene must already be open for editing there with
 * at least one action. A successful preview does nothing further, and only a failure that carries
 * text is shown.
 */
package com.tuya.smart.light.scene.view.viewmodel

import android.app.Application

import com.tuya.light.android.scene.bean.TuyaLightSceneActionBean
import com.tuya.light.android.scene.bean.TuyaLightScenePreviewResultBean
import com.tuya.light.android.scene.enums.TuyaLightScenePreviewType
import com.tuya.sdk.core.PluginManager
import com.tuya.smart.home.sdk.bean.scene.LightingScenePreviewBean
import com.tuya.smart.interior.api.ITuyaDevicePlugin
import com.tuya.smart.light.base.mvvm.LightBaseViewModel
import com.tuya.smart.light.base.mvvm.SingleEvent
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager
import com.tuya.smart.light.scene.data.repository.LightSceneCreateRepositoryImpl
import com.tuya.smart.light.scene.domain.callback.ILightSceneCreateCallback
import com.tuya.smart.light.scene.domain.usecase.LightSceneCreateUseCase
import com.tuya.smart.light.scene.view.utils.LightFunctionUtil
import com.tuya.smart.scene.lighting.model.LightingPreviewModel

/**
 * Backs the scene create screen's function and situation pages, shared by them through the
 * activity. A picked situation or function is previewed on the light being edited: the one the
 * edited scene was last given an action for, in the scene's room.
 */
class LightSceneCreateVM(application: Application) : LightBaseViewModel(application) {

    private val createUseCase: LightSceneCreateUseCase =
        LightSceneCreateUseCase(LightSceneCreateRepositoryImpl())

    /**
     * Nothing is previewed while the edited scene has no action yet, or when the model carries
     * neither a situation nor function data. Failures with a detail surface as a toast.
     */
    fun previewFunctions(previewModel: LightingPreviewModel) {
        val scene = LightSceneDataModelManager.getInstance().curEditLightSmartSceneBean
        // With no actions list, or an empty one, no preview is sent.
        val last = scene.actions?.lastOrNull() ?: return
        // A fresh action is built, so the scene's own last action is not changed by the preview.
        val action = TuyaLightSceneActionBean()
        action.entityId = last.entityId
        action.actionExecutor = last.actionExecutor
        val situation = previewModel.dataBean
        val function = previewModel.functionData
        if (situation != null) {
            // The device is looked up only to pick its switch data point; when the plugin or the
            // device is missing, the key falls back to switch_led.
            val device = PluginManager.service(ITuyaDevicePlugin::class.java)?.tuyaDeviceDataInstance?.getDeviceBean(last.entityId)
            val executor = HashMap<String, Any?>()
            executor[if (device == null) "switch_led" else LightFunctionUtil.getSwitchLedType(device)] = true
            executor["work_mode"] = "scene"
            // A situation is sent as work_mode scene, with its data stored under the situation's
            // own data-point code.
            executor[situation.dpCode] = situation.sceneData
            action.executorProperty = executor
            action.extraProperty = hashMapOf<String, Any?>("sceneId" to situation.situationId, "sceneName" to situation.name)
        } else if (function != null) {
            // The function's maps are copied into new ones, so later writes such as the room id do
            // not reach the picked function; a null map becomes empty.
            action.executorProperty = HashMap(function.executorProperty ?: emptyMap())
            action.extraProperty = HashMap(function.extraProperty ?: emptyMap())
        } else {
            return
        }
        // Every preview carries the scene's room id both in the action's extra and on the request.
        action.extraProperty["parentRegionId"] = scene.parentRegionId
        val previewBean = LightingScenePreviewBean()
        previewBean.actions = listOf(action)
        previewBean.parentRegionId = scene.parentRegionId
        previewBean.type = TuyaLightScenePreviewType.Single.value
        createUseCase.executePreviewScene(previewBean, object : ILightSceneCreateCallback<TuyaLightScenePreviewResultBean> {
            override fun onSuccess(result: TuyaLightScenePreviewResultBean?) {

            }

            override fun onFailure(code: String?, detail: String?) {
                if (!detail.isNullOrEmpty()) {
                    // postValue lets the toast reach observers even when this callback runs off
                    // the main thread.
                    toastLiveData.postValue(SingleEvent(detail))
                }
            }
        })
    }
}
