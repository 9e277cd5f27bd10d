/*
 * Handles the domain work behind the scene sorting screen. It reads room scene groups from the
 * shared LightSceneDataModelManager singleton and sends sort, delete and binding-check requests to
 * the repository, each scoped to the home id from LightSceneUtil. Sort and delete send a stat
 * event first.
 */
package com.tuya.smart.light.scene.domain.usecase

import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean
import com.tuya.smart.light.scene.data.bean.RoomSceneBean
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager
import com.tuya.smart.light.scene.data.utils.LightSceneUtil
import com.tuya.smart.light.scene.data.utils.TuyaStatUtil
import com.tuya.smart.light.scene.domain.callback.ILightSceneSortCallback
import com.tuya.smart.light.scene.domain.repository.ILightSceneSortRepository

class LightSceneSortUseCase(private val repository: ILightSceneSortRepository) {

    /**
     * Rooms with no scenes are dropped, so an empty result means no room has any scene.
     */
    fun getRoomSceneBean(): List<RoomSceneBean> {
        return LightSceneDataModelManager.getInstance().getRoomSceneBeans().filter { it.smartSceneBean.isNotEmpty() }
    }

    fun sortScene(roomSceneBean: RoomSceneBean, callback: ILightSceneSortCallback?) {
        TuyaStatUtil.sendTianYanEvent("ty_c1n9yIcMDVasPSOTW0qeOgFOWjYPS4Qc")
        // Codes keep the list's current order, so the room's scene list must already be reordered
        // before this call.
        val codes: List<String> = roomSceneBean.smartSceneBean.map { it.code }
        repository.sortLightScene(LightSceneUtil.getHomeId(), roomSceneBean.roomBean.roomId.toString(), codes, callback)
    }

    fun deleteScene(code: LightSmartSceneBean, callback: ILightSceneSortCallback?) {
        TuyaStatUtil.sendTianYanEvent("ty_NswAfehC3M4qqhLB6SNkQQmyE2ajyuLn")
        repository.deleteLightScene(code, LightSceneUtil.getHomeId(), callback)
    }

    fun checkBind(bean: LightSmartSceneBean, callback: ILightSceneSortCallback?) {
        repository.lightSceneBindSchedule(LightSceneUtil.getHomeId(), bean.code, callback)
    }
}
