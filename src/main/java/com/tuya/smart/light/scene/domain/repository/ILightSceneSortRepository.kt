/*
 * Declares home-scoped sorting, deleting and binding checks for light scenes, reporting through a
 * nullable sort callback. The toString parameter of sortLightScene receives a room id as text.
 */
package com.tuya.smart.light.scene.domain.repository

import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean
import com.tuya.smart.light.scene.domain.callback.ILightSceneSortCallback

interface ILightSceneSortRepository {
    fun sortLightScene(
        homeId: Long,
        toString: String,
        code: List<String>,
        callback: ILightSceneSortCallback?
    )

    fun deleteLightScene(code: LightSmartSceneBean, homeId: Long, callback: ILightSceneSortCallback?)

    fun lightSceneBindSchedule(homeId: Long, code: String?, callback: ILightSceneSortCallback?)
}
