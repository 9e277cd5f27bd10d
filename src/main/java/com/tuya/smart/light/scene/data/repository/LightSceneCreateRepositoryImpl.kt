/*
 * Connects the light-scene creation screens to the light scene SDK, the home plugin and the scene
 * data managers, and relays every result or error to a nullable ILightSceneCreateCallback. Listing
 * rooms takes two stages. First, room beans come from cached home data or a fetched home detail
 * and become area beans whose devices and groups are sorted by displayOrder. Then they go to
 * requestAreas, whose answer is what the caller receives. Saving chooses between create and edit
 * by whether the scene id is empty, and deleting posts a ScheduleChangeModel on the SDK event bus
 * before success is reported. Of the calls that send a home id to the SDK, all but saveLightScene
 * take it from LightSceneUtil.getHomeId().
 */
package com.tuya.smart.light.scene.data.repository

import android.text.TextUtils
import com.tuya.light.android.callback.ITuyaLightResultCallback
import com.tuya.light.android.scene.bean.TuyaLightAreaBean
import com.tuya.light.android.scene.bean.TuyaLightSceneBean
import com.tuya.light.android.scene.bean.TuyaLightSceneFunctionBean
import com.tuya.light.android.scene.bean.TuyaLightScenePreviewResultBean
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean
import com.tuya.light.android.scene.enums.TuyaLightScenePreviewType
import com.tuya.light.android.scene.enums.TuyaLightSceneType
import com.tuya.sdk.core.PluginManager
import com.tuya.sdk.scene.TuyaLightSceneSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.home.sdk.bean.scene.LightingScenePreviewBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.interior.api.ITuyaHomePlugin
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean
import com.tuya.smart.light.scene.data.bean.ScheduleChangeModel
import com.tuya.smart.light.scene.data.manager.LightSceneCacheDataManager
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager
import com.tuya.smart.light.scene.data.utils.LightSceneUtil
import com.tuya.smart.light.scene.data.utils.TuyaStatUtil
import com.tuya.smart.light.scene.domain.callback.ILightSceneCreateCallback
import com.tuya.smart.light.scene.domain.repository.ILightSceneCreateRepository
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean

/**
 * Holds no fields; each override starts one asynchronous request and answers only through the
 * callback it was given, passing error codes and messages through unchanged.
 */
class LightSceneCreateRepositoryImpl : ILightSceneCreateRepository {
    /**
     * The caller's result is the list returned by requestAreas, not the locally built one. A
     * failure in either the local room lookup or requestAreas reaches the caller with that step's
     * code and message, and the second step is never started if the first fails.
     */
    override fun getRoomList(callback: ILightSceneCreateCallback<ArrayList<TuyaLightAreaBean>>?) {
        getLightAreaList(LightSceneUtil.getHomeId(),object :
            ITuyaLightResultCallback<ArrayList<TuyaLightAreaBean>> {
            override fun onSuccess(lightAreaBeans: ArrayList<TuyaLightAreaBean>?) {
                TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().requestAreas(lightAreaBeans,object :
                    ITuyaLightResultCallback<ArrayList<TuyaLightAreaBean>> {
                    override fun onSuccess(tuyaLightAreaBeans: ArrayList<TuyaLightAreaBean>?) {
                        callback?.onSuccess(tuyaLightAreaBeans)
                    }

                    override fun onFailure(code: String, detail: String) {
                        callback?.onFailure(code, detail)
                    }

                })
            }

            override fun onFailure(errCode: String, errMsg: String) {
                callback?.onFailure(errCode, errMsg)
            }
        })

    }

    /**
     * Prefers the room list already held by the plugin's data instance and fetches the home detail
     * only when that list is null or empty, so a home with rooms cached costs no network call.
     */
    private fun getLightAreaList(gid: Long, callback: ITuyaLightResultCallback<ArrayList<TuyaLightAreaBean>>) {
        val service = PluginManager.service(ITuyaHomePlugin::class.java)
        if (service != null) {
            val homeRoomList: List<RoomBean>? = service.dataInstance.getHomeRoomList(gid)
            if (homeRoomList == null || homeRoomList.isEmpty()) {
                // Rooms are read from the fetched HomeBean. An empty or null room list there
                // produces an empty area list.
                service.newHomeInstance(gid).getHomeDetail(object : ITuyaHomeResultCallback {
                    override fun onSuccess(bean: HomeBean) {
                        val roomBeans: List<RoomBean>? = bean.rooms

                        if (roomBeans != null && !roomBeans.isEmpty()) {
                            fillCheckBeans(roomBeans,callback)
                        } else {
                            // A fresh empty list is passed instead of the null or empty room list
                            // so that the non-null assertion in fillCheckBeans holds.
                            fillCheckBeans(ArrayList(),callback)
                        }
                    }

                    override fun onError(errorCode: String, errorMsg: String) {
                        callback.onFailure(errorCode, errorMsg)
                    }
                })
            } else {
                fillCheckBeans(homeRoomList,callback)
            }
        }
    }

    /**
     * Builds one area bean per room, in the order the rooms arrive, and calls onSuccess once after
     * the loop.
     */
    private fun fillCheckBeans(homeRoomList: List<RoomBean>?, callback: ITuyaLightResultCallback<ArrayList<TuyaLightAreaBean>>) {
        val tuyaLightAreaBeans = ArrayList<TuyaLightAreaBean>()
        // Both callers pass a non-null list, so the assertion does not throw on their paths.
        for (room in homeRoomList!!) {
            val bean = TuyaLightAreaBean(room)
            // Every area starts unselected, whatever the room bean carried.
            bean.isChecked = false
            val devices: List<DeviceBean>? = room.deviceList
            // Devices and groups are copied into new lists, so the sorting below reorders only the
            // area's lists and leaves the room bean's own lists as they were.
            val mDevices: MutableList<DeviceBean> = ArrayList()
            if (devices != null && !devices.isEmpty()) {
                for (device in devices) {
                    mDevices.add(device)
                }
            }
            bean.deviceList = mDevices
            val groups: List<GroupBean>? = room.groupList

            val mGroups: MutableList<GroupBean> = ArrayList()
            if (groups != null && !groups.isEmpty()) {
                for (group in groups) {
                    mGroups.add(group)
                }
            }
            bean.groupList = mGroups
            //排序
            val bd: MutableList<DeviceBean> = bean.deviceList
            // sortBy is stable and ascending. For example, devices with displayOrder 3, 1, 1 end
            // up as the two 1s in their original relative order, followed by the 3. Lists of zero
            // or one element are skipped because sorting cannot change them.
            if (bd.size > 1) {
                bd.sortBy {
                    it.displayOrder
                }
            }
            bean.deviceList= bd

            val bg: MutableList<GroupBean> = bean.groupList
            if (bg.size > 1) {
                bg.sortBy {
                    it.displayOrder
                }
            }
            bean.groupList= bg
            tuyaLightAreaBeans.add(bean)
        }

        callback.onSuccess(tuyaLightAreaBeans)
    }

    /**
     * Loads a saved scene for editing by its code through the data model manager and forwards the
     * bean or the error unchanged.
     */
    override fun getSceneEditDetail(code: String, callback: ILightSceneCreateCallback<LightSmartSceneBean>?) {
        LightSceneDataModelManager.getInstance().getLightSceneDetail(code,object : LightSceneCacheDataManager.SceneDataDetailRequestListener{
            override fun onSuc(bean: LightSmartSceneBean) {
                callback?.onSuccess(bean)
            }

            override fun onError(errorCode: String, errorMsg: String) {
                callback?.onFailure(errorCode, errorMsg)
            }

        })
    }

    /**
     * The home id sent to the SDK is LightSceneUtil.getHomeId(); the homeId argument is not read
     * here. Functions are looked up for the single device devId.
     */
    override fun getFunctionList(
        homeId: Long,
        devId: String,
        callback: ILightSceneCreateCallback<List<TuyaLightSceneFunctionBean>>?
    ) {
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().getLightSceneFunctionList(LightSceneUtil.getHomeId(),devId,object : ITuyaLightResultCallback<ArrayList<TuyaLightSceneFunctionBean>>{
            override fun onSuccess(result: ArrayList<TuyaLightSceneFunctionBean>?) {
                callback?.onSuccess(result)
            }

            override fun onFailure(errorCode: String, errorMessage: String) {
                callback?.onFailure(errorCode, errorMessage)
            }

        })
    }

    /**
     * Same pattern as getFunctionList, but the functions are requested for a group id instead of a
     * device id.
     */
    override fun getFunctionListByGroup(
        homeId: Long,
        groupId: Long,
        callback: ILightSceneCreateCallback<List<TuyaLightSceneFunctionBean>>?
    ) {
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().getLightSceneFunctionListByGroup(LightSceneUtil.getHomeId(),groupId,object : ITuyaLightResultCallback<ArrayList<TuyaLightSceneFunctionBean>>{
            override fun onSuccess(result: ArrayList<TuyaLightSceneFunctionBean>?) {
                callback?.onSuccess(result)
            }

            override fun onFailure(code: String, detail: String) {
                callback?.onFailure(code, detail)
            }

        })
    }

    /**
     * Situations are requested per device id through the data model manager rather than directly
     * from the SDK.
     */
    override fun getSituationList(
        devId: String,
        callback: ILightSceneCreateCallback<List<TuyaLightSceneSituationBean>>?
    ) {
        LightSceneDataModelManager.getInstance().requestLightSituation(devId,object : LightSceneCacheDataManager.SituationRequestListener{
            override fun onSuc(result: List<TuyaLightSceneSituationBean>) {
                callback?.onSuccess(result)
            }

            override fun onError(errorCode: String, errorMessage: String) {
                callback?.onFailure(errorCode, errorMessage)
            }

        })
    }

    override fun executePreviewScene(
        bean: LightingScenePreviewBean,
        callback: ILightSceneCreateCallback<TuyaLightScenePreviewResultBean>?
    ) {
        // Maps the preview bean's raw type onto the enum by comparing it with each constant's
        // value. The first match wins, and a type matching no constant falls back to Single.
        var previewType = TuyaLightScenePreviewType.Single
        for (value in TuyaLightScenePreviewType.values()) {
            if (bean.type == value.value) {
                previewType = value
                break
            }
        }
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().previewLightScene(LightSceneUtil.getHomeId(), bean.actions,
            bean.parentRegionId,previewType,
            object : ITuyaLightResultCallback<TuyaLightScenePreviewResultBean> {
                // The whole result, including its failActions list, is passed to the caller, who
                // can see which actions failed.
                override fun onSuccess(tuyaLightScenePreviewResultBean: TuyaLightScenePreviewResultBean) {
                    val map: MutableMap<String, Any> = HashMap()
                    val failActions = tuyaLightScenePreviewResultBean.failActions
                    for (i in 0..failActions.size - 1) {
                        map.put("device_id", failActions[i])
                    }
                    callback?.onSuccess(tuyaLightScenePreviewResultBean)
                }

                override fun onFailure(errorCode: String, errorMessage: String) {
                    callback?.onFailure(errorCode, errorMessage)
                }
            })
    }

    /**
     * Previews a brightness change from originPercent to targetPercent for the given actions. Both
     * values are converted with toInt() before the SDK call, and the SDK result is forwarded
     * unchanged.
     */
    override fun lightingSceneBrightPreview(
        bean: LightingScenePreviewBean,
        callback: ILightSceneCreateCallback<TuyaLightScenePreviewResultBean>?
    ) {

        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().lightSceneBrightPreview(LightSceneUtil.getHomeId(), bean.actions,
            (bean.originPercent).toInt(),((bean.targetPercent).toInt()),object : ITuyaLightResultCallback<TuyaLightScenePreviewResultBean> {
                override fun onSuccess(tuyaLightScenePreviewResultBean: TuyaLightScenePreviewResultBean) {
                    callback?.onSuccess(tuyaLightScenePreviewResultBean)
                }

                override fun onFailure(errorCode: String, errorMessage: String) {
                    callback?.onFailure(errorCode, errorMessage)
                }
            })
    }

    override fun saveLightScene(
        homeId: Long,
        sceneBean: LightSmartSceneBean,
        callback: ILightSceneCreateCallback<TuyaLightSceneBean>?
    ) {
        // Precondition: the scene needs both a name and an icon. If either is empty, the method
        // returns before any SDK call and the callback is never invoked.
        if (TextUtils.isEmpty(sceneBean.name) || TextUtils.isEmpty(sceneBean.icon)) {
            return
        }
        //创建场景对象，填充数据
        val itemBean = TuyaLightSceneBean()
        itemBean.sceneId = sceneBean.id
        itemBean.code = sceneBean.code
        itemBean.actions = sceneBean.actions
        itemBean.parentRegionId = sceneBean.parentRegionId
        itemBean.icon = sceneBean.icon
        itemBean.sort = sceneBean.sort
        // sceneType is always set to Custom, whatever kind of scene the source bean came from.
        itemBean.sceneType = TuyaLightSceneType.Custom.value
        itemBean.name = sceneBean.name
        // The scene id decides the path. The create call is sent only home id, region, name, icon
        // and actions, so code and sort are not used there. The edit call is sent the whole
        // itemBean, including id, code and sort.
        if (TextUtils.isEmpty(sceneBean.id)) {
            //无场景id，创建新场景
            TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().createLightScene(homeId, itemBean.parentRegionId,itemBean.name,itemBean.icon, itemBean.actions,object : ITuyaLightResultCallback<TuyaLightSceneBean> {
                override fun onSuccess(tuyaLightSceneBean: TuyaLightSceneBean) {
                    // The statistics event is sent only after a successful create, before the
                    // caller is told; the edit branch sends a different event name.
                    TuyaStatUtil.sendTianYanEvent("ty_C1v8G9eYm6Ek9brGW1DxU3LNgKG8U9U0")
                    callback?.onSuccess(tuyaLightSceneBean)
                }

                override fun onFailure(errorCode: String, errorMessage: String) {
                    callback?.onFailure(errorCode, errorMessage)
                }
            } )
        } else {
            //已有场景id，编辑保存
            TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().editLightScene(homeId,itemBean,object: ITuyaLightResultCallback<TuyaLightSceneBean> {

                override fun onSuccess(tuyaLightSceneBean: TuyaLightSceneBean) {
                    TuyaStatUtil.sendTianYanEvent("ty_qAo2thZ0zfrFBgKQrkV2g2HTOM8DjaJF")
                    callback?.onSuccess(tuyaLightSceneBean)
                }

                override fun onFailure(errorCode: String, errorMessage: String) {
                    callback?.onFailure(errorCode, errorMessage)
                }

            })
        }
    }


    /**
     * Asks the SDK whether the scene with this code is bound to a schedule. The nullable code and
     * the nullable Boolean answer are passed through untouched.
     */
    override fun checkBind(
        homeId: Long,
        code: String?,
        callback: ILightSceneCreateCallback<Boolean>?
    ) {
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().lightSceneBindSchedule(LightSceneUtil.getHomeId(), code,object :
            ITuyaLightResultCallback<Boolean> {
            override fun onSuccess(result: Boolean?) {
                callback?.onSuccess(result)
            }

            override fun onFailure(code: String, detail: String) {
                callback?.onFailure(code,detail)
            }
        })
    }

    /**
     * Creates a scene instance for the given code on every call and deletes that scene in the
     * current home.
     */
    override fun deleteScene(
        code: String?,
        callback: ILightSceneCreateCallback<Boolean>?
    ) {
        TuyaLightSceneSdk.newLightSceneInstance(code).deleteLightScene(LightSceneUtil.getHomeId(),object : ITuyaLightResultCallback<Boolean>{
            override fun onSuccess(result: Boolean) {
                // The ScheduleChangeModel is posted only on success and before the caller's
                // callback runs, so event bus subscribers are told about the change even when
                // callback is null.
                TuyaSdk.getEventBus().post(ScheduleChangeModel())
                callback?.onSuccess(result)
            }

            override fun onFailure(code: String, detail: String) {
                callback?.onFailure(code,detail)
            }

        })
    }

}
