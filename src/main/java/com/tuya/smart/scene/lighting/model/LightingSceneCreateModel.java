/*
 * Backs the lighting-scene create and edit screens. It loads a home's rooms, a device's or group's
 * functions and preset situations, and a scene's detail, and it sends create, edit, delete,
 * preview and bind-check requests to the light scene SDK. Most outcomes reach the screen through
 * the handler as numbered success or error messages, and the screen then reads the results through
 * the getters. requestRoomBeans must complete before requestDetail, because detail items are built
 * from roomCheckBeans. Each function-list request chains into the situation request, which posts
 * message 1 after a delay.
 */
package com.tuya.smart.scene.lighting.model;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.light.android.callback.ITuyaLightResultCallback;
import com.tuya.light.android.scene.bean.TuyaLightAreaBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneActionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneFunctionBean;
import com.tuya.light.android.scene.bean.TuyaLightScenePreviewResultBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;
import com.tuya.light.android.scene.enums.TuyaLightScenePreviewType;
import com.tuya.light.android.scene.enums.TuyaLightSceneType;
import com.tuya.sdk.core.PluginManager;
import com.tuya.sdk.scene.TuyaLightSceneSdk;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.scene.LightingScenePreviewBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.interior.api.ITuyaHomePlugin;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.bean.RoomCheckBean;
import com.tuya.smart.light.scene.data.bean.ScheduleChangeModel;
import com.tuya.smart.light.scene.data.manager.LightSceneCacheDataManager;
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager;
import com.tuya.smart.light.scene.data.utils.LightSceneUtil;
import com.tuya.smart.light.scene.data.utils.TuyaStatUtil;
import com.tuya.smart.light.scene.view.data.FunctionData;
import com.tuya.smart.light.scene.view.data.LightSceneActionItem;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LightingSceneCreateModel extends BaseModel {

    /**
     * Null until requestFunctionList or requestFunctionListByGroup runs. Each of those calls
     * replaces it with a new empty list, so it stays empty until the SDK answers.
     */
    private List<TuyaLightSceneFunctionBean> functionListBeans;
    /**
     * Replaced in place by requestSitautionList on success, so a reference taken from
     * getSituationBeans sees the new contents. On error it keeps the previous contents.
     */
    private List<TuyaLightSceneSituationBean> mSituationBeans = new ArrayList<>();

    /**
     * True once requestRoomBeans has found a room with at least one device or group. Only that
     * first room is checked by default.
     */
    private boolean isDefaultChecked = false;
    /**
     * Filled by requestRoomBeans and read by requestDetail and checkEditSceneTask to find the room
     * whose id matches a scene's parent region.
     */
    private List<RoomCheckBean> roomCheckBeans = new ArrayList<>();
    /**
     * Rebuilt by requestDetail for the room matching the scene's parent region, as one item per
     * group and device sorted by display order.
     */
    private List<LightSceneActionItem> editItems = new ArrayList<>();

    public LightingSceneCreateModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    /**
     * 获取房间列表
     */
    private void getLightAreaList(long homeId, final ITuyaLightResultCallback<ArrayList<TuyaLightAreaBean>> roomCheckBeans) {
        // Uses the home's cached rooms when present and fetches home detail only when that cache
        // is null or empty. A fetched home without rooms gives an empty list. If the plugin service
        // is missing, the callback is never called, so requestRoomBeans sends neither 17 nor 18.
        final ITuyaHomePlugin iTuyaHomeService = PluginManager.service(ITuyaHomePlugin.class);
        if (iTuyaHomeService != null) {
            final List<RoomBean> homeRoomList = iTuyaHomeService
                    .getDataInstance().getHomeRoomList(homeId);
            if (homeRoomList == null || homeRoomList.isEmpty()) {
                iTuyaHomeService.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
                    @Override
                    public void onSuccess(HomeBean bean) {
                        List<RoomBean> rooms = bean.getRooms();
                        fillCheckBeans(rooms == null ? new ArrayList<RoomBean>() : rooms, roomCheckBeans);
                    }

                    @Override
                    public void onError(String errorCode, String error) {
                        roomCheckBeans.onFailure(errorCode, error);
                    }
                });
            } else {
                fillCheckBeans(homeRoomList, roomCheckBeans);
            }
        }
    }

    /**
     * Builds one unchecked area per room and always reports success, even for an empty room list.
     * Device and group lists are copied into new lists, so the sorts below reorder the copies and
     * not the room's own lists. Null or empty room lists give empty lists.
     */
    private void fillCheckBeans(List<RoomBean> homeRoomList, ITuyaLightResultCallback<ArrayList<TuyaLightAreaBean>> roomCheckBeans) {
        ArrayList<TuyaLightAreaBean> list = new ArrayList<>();
        for (RoomBean roomBean : homeRoomList) {
            TuyaLightAreaBean areaBean = new TuyaLightAreaBean(roomBean);
            areaBean.setChecked(false);
            List<DeviceBean> deviceBeanList = roomBean.getDeviceList();
            List<DeviceBean> deviceList = new ArrayList<>();
            if (deviceBeanList != null && !deviceBeanList.isEmpty()) {
                for (DeviceBean deviceBean : deviceBeanList) {
                    deviceList.add(deviceBean);
                }
            }
            areaBean.setDeviceList(deviceList);
            List<GroupBean> groupList = new ArrayList<>();
            List<GroupBean> roomBeanGroupList = roomBean.getGroupList();
            if (roomBeanGroupList != null && !roomBeanGroupList.isEmpty()) {
                for (GroupBean groupBean : roomBeanGroupList) {
                    groupList.add(groupBean);
                }
            }
            areaBean.setGroupList(groupList);
            List<DeviceBean> deviceBeans = areaBean.getDeviceList();
            // Sorts ascending by display order: devices with orders 3, 1, 2 end up as 1, 2, 3.
            // Equal orders keep their room order, since Collections.sort is stable.
            Collections.sort(deviceBeans, new Comparator<DeviceBean>() {
                @Override
                public int compare(DeviceBean deviceBean1, DeviceBean deviceBean2) {
                    if (deviceBean1.getDisplayOrder() > deviceBean2.getDisplayOrder()) {
                        return 1;
                    }
                    if (deviceBean1.getDisplayOrder() < deviceBean2.getDisplayOrder()) {
                        return -1;
                    }

                    return 0;
                }
            });
            areaBean.setDeviceList(deviceBeans);
            List<GroupBean> groupBeans = areaBean.getGroupList();
            Collections.sort(groupBeans, new Comparator<GroupBean>() {
                @Override
                public int compare(GroupBean deviceBean1, GroupBean deviceBean2) {
                    if (deviceBean1.getDisplayOrder() > deviceBean2.getDisplayOrder()) {
                        return 1;
                    }
                    if (deviceBean1.getDisplayOrder() < deviceBean2.getDisplayOrder()) {
                        return -1;
                    }

                    return 0;
                }
            });
            areaBean.setGroupList(groupBeans);
            list.add(areaBean);
        }
        roomCheckBeans.onSuccess(list);
    }

    /**
     * Room data goes through the SDK's requestAreas before use, and the areas it returns are what
     * become roomCheckBeans. A failure in either step sends error 18.
     */
    public void requestRoomBeans() {
        getLightAreaList(LightSceneUtil.getHomeId(), new ITuyaLightResultCallback<ArrayList<TuyaLightAreaBean>>() {
            @Override
            public void onSuccess(ArrayList<TuyaLightAreaBean> result) {
                TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().requestAreas(result, new ITuyaLightResultCallback<ArrayList<TuyaLightAreaBean>>() {
                    @Override
                    public void onSuccess(ArrayList<TuyaLightAreaBean> result) {
                        // Clearing first and resetting the flag lets a repeat call start fresh
                        // instead of appending rooms or keeping an earlier default.
                        roomCheckBeans.clear();
                        isDefaultChecked = false;
                        for (TuyaLightAreaBean roomBean : result) {
                            RoomCheckBean roomCheckBean = new RoomCheckBean(roomBean);
                            // Only the first room with devices or groups gets checked. With rooms
                            // A (empty), B (two devices) and C (one group), A is unchecked because
                            // the flag is still false, B sets the flag and is checked, and C is
                            // unchecked by this branch.
                            if (isDefaultChecked) {
                                roomCheckBean.setChecked(false);
                            } else {
                                if (roomCheckBean.getRoomBean() != null) {
                                    List<DeviceBean> deviceList = roomCheckBean.getRoomBean().getDeviceList();
                                    List<GroupBean> groupList = roomCheckBean.getRoomBean().getGroupList();
                                    if (deviceList != null && !deviceList.isEmpty()) {
                                        isDefaultChecked = true;
                                    }
                                    if (groupList != null && !groupList.isEmpty()) {
                                        isDefaultChecked = true;
                                    }
                                }
                                roomCheckBean.setChecked(isDefaultChecked);
                            }
                            roomCheckBeans.add(roomCheckBean);
                        }
                        // The screen reads the rooms through getRoomCheckBeans, so the message
                        // carries only a placeholder object.
                        resultSuccess(17, new Object());
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        resultError(18, errorCode, errorMessage);
                    }
                });
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                resultError(18, errorCode, errorMessage);
            }
        });
    }

    public List<RoomCheckBean> getRoomCheckBeans() {
        return roomCheckBeans;
    }

    public boolean isDefaultChecked() {
        return isDefaultChecked;
    }

    /**
     * 获取功能列表
     */
    public List<TuyaLightSceneFunctionBean> getFunctionListBeans() {
        return functionListBeans;
    }

    /**
     * 获取预设的场景列表
     */
    private void requestSitautionList(String deviceId) {
        LightSceneDataModelManager.getInstance().requestLightSituation(deviceId, new LightSceneCacheDataManager.SituationRequestListener() {
            @Override
            public void onSuc(List<TuyaLightSceneSituationBean> situationBeans) {
                for (TuyaLightSceneSituationBean situationBean : situationBeans) {
                    String dpCode = situationBean.getDpCode();
                    List<TuyaLightSceneSituationDataBean> datas = situationBean.getData();
                    for (TuyaLightSceneSituationDataBean data : datas) {
                        data.setDpCode(dpCode);
                    }
                }
                mSituationBeans.clear();
                mSituationBeans.addAll(situationBeans);
                Message message = Message.obtain();
                message.what = 1;
                mHandler.sendMessageDelayed(message, 300);
            }

            @Override
            public void onError(String errorCode, String error) {
                Message message = Message.obtain();
                message.what = 1;
                mHandler.sendMessageDelayed(message, 300);
            }
        });
    }


    /**
     * Loads the device's functions, then its preset situations. A failure sends error 2 and skips
     * the situation request, so message 1 is not posted.
     */
    public void requestFunctionList(final DeviceBean deviceBean) {
        functionListBeans = new ArrayList<>();
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().getLightSceneFunctionList(LightSceneUtil.getHomeId(), deviceBean.getDevId(), new ITuyaLightResultCallback<ArrayList<TuyaLightSceneFunctionBean>>() {
            @Override
            public void onSuccess(ArrayList<TuyaLightSceneFunctionBean> result) {
                functionListBeans.addAll(result);
                requestSitautionList(deviceBean.getDevId());
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                resultError(2, errorCode, errorMessage);
            }
        });
    }

    /**
     * Uses the group's first device to look up situations. A group with no devices gets an empty
     * device id passed instead.
     */
    public void requestFunctionListByGroup(final GroupBean groupBean) {
        functionListBeans = new ArrayList<>();
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().getLightSceneFunctionListByGroup(LightSceneUtil.getHomeId(), groupBean.getId(), new ITuyaLightResultCallback<ArrayList<TuyaLightSceneFunctionBean>>() {
            @Override
            public void onSuccess(ArrayList<TuyaLightSceneFunctionBean> result) {
                functionListBeans.addAll(result);
                if (groupBean.getDeviceBeans() != null && !groupBean.getDeviceBeans().isEmpty()) {
                    requestSitautionList(groupBean.getDeviceBeans().get(0).getDevId());
                } else {
                    requestSitautionList("");
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                resultError(2, errorCode, errorMessage);
            }
        });
    }

    public List<TuyaLightSceneSituationBean> getSituationBeans() {
        return this.mSituationBeans;
    }

    /**
     * Matches the numeric type against the enum values and falls back to Single when none matches.
     * A successful preview sends no handler message, only a stat event built from the failed
     * actions; a failure sends error 7.
     */
    public void previewScene(LightingScenePreviewBean previewBean) {
        TuyaLightScenePreviewType type = TuyaLightScenePreviewType.Single;
        for (TuyaLightScenePreviewType temp : TuyaLightScenePreviewType.values()) {
            if (previewBean.getType() == temp.getValue()) {
                type = temp;
                break;
            }
        }
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().previewLightScene(LightSceneUtil.getHomeId(), previewBean.getActions(), previewBean.getParentRegionId(), type, new ITuyaLightResultCallback<TuyaLightScenePreviewResultBean>() {
            @Override
            public void onSuccess(TuyaLightScenePreviewResultBean result) {
                Map<String, Object> params = new HashMap<>();
                List<Object> failActions = result.getFailActions();
                for (int i = 0; i < failActions.size(); i++) {
                    Object o = failActions.get(i);
                    params.put("device_id", o);
                }
                TuyaStatUtil.sendTianYanEvent("ty_x223k0KCLUX0BqYVA0qFA2qW50p3t0Ik", params);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                resultError(7, errorCode, errorMessage);
            }
        });
    }

    /**
     * Returns without any message when the name or icon is empty. An empty scene id creates a new
     * scene, passing only the region, name, icon and actions; otherwise the full bean is sent as
     * an edit. Both paths send 3 with the saved scene's parent region id on success and 4 on
     * failure.
     */
    public void saveScene(long homeId, LightSmartSceneBean sceneBean) {
        if (TextUtils.isEmpty(sceneBean.getName()) || TextUtils.isEmpty(sceneBean.getIcon())) {
            return;
        }
        TuyaLightSceneBean bean = new TuyaLightSceneBean();
        bean.setSceneId(sceneBean.getId());
        bean.setCode(sceneBean.getCode());
        bean.setActions(sceneBean.getActions());
        bean.setParentRegionId(sceneBean.getParentRegionId());
        bean.setIcon(sceneBean.getIcon());
        bean.setSort(sceneBean.getSort());
        bean.setSceneType(TuyaLightSceneType.Custom.getValue());
        bean.setName(sceneBean.getName());
        if (TextUtils.isEmpty(sceneBean.getId())) {
            TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().createLightScene(homeId,
                    bean.getParentRegionId(),
                    bean.getName(),
                    bean.getIcon(),
                    bean.getActions(), new ITuyaLightResultCallback<TuyaLightSceneBean>() {
                        @Override
                        public void onSuccess(TuyaLightSceneBean result) {
                            TuyaStatUtil.sendTianYanEvent("ty_C1v8G9eYm6Ek9brGW1DxU3LNgKG8U9U0");
                            resultSuccess(3, result.getParentRegionId());
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMessage) {
                            resultError(4, errorCode, errorMessage);
                        }
                    });
        } else {
            TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().editLightScene(homeId, bean, new ITuyaLightResultCallback<TuyaLightSceneBean>() {
                @Override
                public void onSuccess(TuyaLightSceneBean result) {
                    TuyaStatUtil.sendTianYanEvent("ty_qAo2thZ0zfrFBgKQrkV2g2HTOM8DjaJF");
                    resultSuccess(3, result.getParentRegionId());
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    resultError(4, errorCode, errorMessage);
                }
            });
        }
    }

    public List<LightSceneActionItem> getEditItems() {
        return editItems;
    }

    /**
     * Stores the fetched scene as the current edit scene, which checkEditSceneTask reads later.
     * Items are built only for the room whose id matches the scene's parent region. If
     * roomCheckBeans is empty or no room matches, editItems keeps its old contents, and success 5
     * is still sent.
     */
    public void requestDetail(String sceneCode) {
        LightSceneDataModelManager.getInstance().getLightSceneDetail(sceneCode, new LightSceneCacheDataManager.SceneDataDetailRequestListener() {
            @Override
            public void onSuc(LightSmartSceneBean sceneBean) {
                LightSceneDataModelManager.getInstance().setCurEditLightSmartSceneBean(sceneBean);
                List<RoomCheckBean> roomCheckBeans = getRoomCheckBeans();
                for (RoomCheckBean roomCheckBean : roomCheckBeans) {
                    TuyaLightAreaBean areaBean = roomCheckBean.getRoomBean();

                    if (TextUtils.equals(sceneBean.getParentRegionId(), String.valueOf(areaBean.getRoomId()))) {
                        editItems.clear();
                        List<GroupBean> groupBeans = areaBean.getGroupList();
                        // Groups are added before devices. Because the later sort is stable, a
                        // group and a device with the same display order keep the group first.
                        for (GroupBean groupBean : groupBeans) {
                            LightSceneActionItem item = getLightingActionItem(sceneBean, String.valueOf(groupBean.getId()));
                            item.setDisplayOrder(groupBean.getDisplayOrder());
                            item.setGroupBean(groupBean);
                            editItems.add(item);
                        }
                        List<DeviceBean> deviceBeans = areaBean.getDeviceList();
                        for (DeviceBean deviceBean : deviceBeans) {
                            LightSceneActionItem item = getLightingActionItem(sceneBean, deviceBean.getDevId());
                            item.setDisplayOrder(deviceBean.getDisplayOrder());
                            item.setDeviceBean(deviceBean);
                            editItems.add(item);
                        }
                    }
                }
                Collections.sort(editItems, new Comparator<LightSceneActionItem>() {
                    @Override
                    public int compare(LightSceneActionItem item1, LightSceneActionItem item2) {
                        if (item1.getDisplayOrder() > item2.getDisplayOrder()) {
                            return 1;
                        }
                        if (item1.getDisplayOrder() < item2.getDisplayOrder()) {
                            return -1;
                        }

                        return 0;
                    }
                });
                resultSuccess(5, new Object());
            }

            @Override
            public void onError(String errorCode, String error) {
                resultError(6, errorCode, error);
            }
        });
    }

    /**
     * 判断自定义任务是否需要重新编辑
     */
    private boolean checkEditSceneTask() {
        LightSmartSceneBean bean = LightSceneDataModelManager.getInstance().getCurEditLightSmartSceneBean();
        boolean contain = true;
        List<RoomCheckBean> roomCheckBeans = getRoomCheckBeans();
        boolean checkTask = false;
        for (RoomCheckBean roomCheckBean : roomCheckBeans) {
            TuyaLightAreaBean areaBean = roomCheckBean.getRoomBean();

            if (TextUtils.equals(bean.getParentRegionId(), String.valueOf(areaBean.getRoomId()))) {
                List<GroupBean> groupBeans = areaBean.getGroupList();
                List<DeviceBean> deviceBeans = areaBean.getDeviceList();
                List<TuyaLightSceneActionBean> actionBeans = bean.getActions();
                for (TuyaLightSceneActionBean actionBean : actionBeans) {
                    if ("lightDevice".equals(actionBean.getActionExecutor())) {
                        contain = false;
                        for (DeviceBean deviceBean : deviceBeans) {
                            if (TextUtils.equals(String.valueOf(deviceBean.getDevId()), actionBean.getEntityId())) {
                                contain = true;
                            }
                        }
                    } else if ("lightGroup".equals(actionBean.getActionExecutor())) {
                        contain = false;
                        for (GroupBean groupBean : groupBeans) {
                            if (TextUtils.equals(String.valueOf(groupBean.getId()), actionBean.getEntityId())) {
                                contain = true;
                            }
                        }
                    } else {
                        contain = true;
                    }
                    if (!contain) {
                        checkTask = true;
                        // Leaves only the action loop for this room. The first missing entity is
                        // enough to make the result true.
                        break;
                    }
                }
            }
        }
        return checkTask;
    }

    /**
     * Builds the item for one entity id from the scene's matching actions. Actions with neither
     * work_mode nor mix_rgbcw are skipped. A work_mode of "scene" yields situation data; anything
     * else yields function data. With no match, neither is set.
     */
    private LightSceneActionItem getLightingActionItem(LightSmartSceneBean bean, String id) {
        LightSceneActionItem item = new LightSceneActionItem();
        List<TuyaLightSceneActionBean> actionBeans = bean.getActions();
        for (TuyaLightSceneActionBean actionBean : actionBeans) {
            if (TextUtils.equals(id, actionBean.getEntityId())) {
                Map<String, Object> executeProperty = actionBean.getExecutorProperty();
                Object workMode = executeProperty.get("work_mode");
                Object colorData = executeProperty.get("mix_rgbcw");
                if (null == workMode && null == colorData) {
                    continue;
                }
                if (null != workMode && workMode.equals("scene")) {
                    TuyaLightSceneSituationDataBean situationDataBean = new TuyaLightSceneSituationDataBean();
                    String selectCellBackground = (String) actionBean.getExtraProperty().get("selectCellBackground");
                    String name = (String) actionBean.getExtraProperty().get("sceneName");
                    Integer sceneId = (Integer) actionBean.getExtraProperty().get("sceneId");
                    situationDataBean.setSelectCellBackground(selectCellBackground);
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }
                    situationDataBean.setName(name);
                    // A missing sceneId becomes -1, and a missing or empty name becomes an empty
                    // string, so the situation bean never holds null for these.
                    situationDataBean.setSituationId(sceneId == null ? -1 : sceneId);
                    item.setSituationDataBean(situationDataBean);
                } else {
                    FunctionData functionData = new FunctionData();
                    String name = (String) actionBean.getExtraProperty().get("sceneName");
                    functionData.setName(name);
                    functionData.setExtraProperty(actionBean.getExtraProperty());
                    functionData.setExecutorProperty(actionBean.getExecutorProperty());
                    item.setFunctionData(functionData);
                }
            }
        }
        return item;
    }

    /**
     * On success, posts a ScheduleChangeModel event on the SDK event bus before sending 9 with the
     * deleted code, so listeners of that event are notified before the screen message is sent.
     */
    public void deleteScene(final String code) {
        TuyaLightSceneSdk.newLightSceneInstance(code).deleteLightScene(LightSceneUtil.getHomeId(), new ITuyaLightResultCallback() {
            @Override
            public void onSuccess(Object result) {
                TuyaSdk.getEventBus().post(new ScheduleChangeModel());
                resultSuccess(9, code);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                resultError(8, errorCode, errorMessage);
            }
        });
    }

    /**
     * Sends 16 with the SDK's Boolean result. Failure uses error 8, the same code as deleteScene,
     * so the handler cannot tell the two failures apart by code.
     */
    public void checkBind(String code) {
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().lightSceneBindSchedule(LightSceneUtil.getHomeId(), code, new ITuyaLightResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                resultSuccess(16, result);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                resultError(8, errorCode, errorMessage);
            }
        });
    }

    /**
     * Previews a brightness change from the origin percent to the target percent for the given
     * actions. It sends 20 with the result on success and 19 on failure.
     */
    public void lightingSceneBrightPreview(LightingScenePreviewBean previewBean) {
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().lightSceneBrightPreview(LightSceneUtil.getHomeId(),
                previewBean.getActions(),
                previewBean.getOriginPercent(),
                previewBean.getTargetPercent(), new ITuyaLightResultCallback<TuyaLightScenePreviewResultBean>() {
                    @Override
                    public void onSuccess(TuyaLightScenePreviewResultBean result) {
                        resultSuccess(20, result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        resultError(19, errorCode, errorMessage);
                    }
                });
    }

    /**
     * Releases nothing; callbacks already handed to the SDK are not cancelled here and may still
     * send messages afterwards.
     */
    @Override
    public void onDestroy() {

    }
}
