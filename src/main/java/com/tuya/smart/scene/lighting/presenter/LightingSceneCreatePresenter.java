/*
 * Presenter behind the lighting-scene create/edit screen. It keeps the scene being edited, which
 * it takes from LightSceneDataModelManager, turns the user's device, group, situation and function
 * choices into TuyaLightSceneActionBean entries, and hands loading, previewing, saving, binding
 * checks and deletion to LightingSceneCreateModel. The model reports back as Handler messages, and
 * handleMessage turns those into view updates, toasts or finishing the activity. In edit mode the
 * detail request is sent only after the room list has loaded, so getRoomBean must run first.
 * Preview requests also arrive as LightingPreviewModel events on the SDK event bus; the
 * constructor subscribes and onDestroy unsubscribes.
 */
package com.tuya.smart.scene.lighting.presenter;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.light.android.scene.bean.TuyaLightSceneActionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.LightingScenePreviewBean;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.bean.RoomCheckBean;
import com.tuya.smart.light.scene.data.event.LightingSceneTabSwitchModel;
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager;
import com.tuya.smart.light.scene.data.utils.LightSceneUtil;
import com.tuya.smart.light.scene.view.data.FunctionData;
import com.tuya.smart.light.scene.view.data.LightSceneActionItem;
import com.tuya.smart.light.scene.view.utils.LightColorTempUtils;
import com.tuya.smart.light.scene.view.utils.LightMathUtil;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.scene.lighting.adapter.LightingSceneDeviceAdapter;
import com.tuya.smart.scene.lighting.event.LightingPreviewEvent;
import com.tuya.smart.scene.lighting.model.LightingPreviewModel;
import com.tuya.smart.scene.lighting.model.LightingSceneCreateModel;
import com.tuya.smart.scene.lighting.utils.ToastUtil;
import com.tuya.smart.scene.lighting.view.ILightingSceneCreateView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.uispecs.component.ProgressUtils;
import com.tuya.smart.uispecs.component.util.PercentUtils;
import com.tuyasmart.stencil.event.EventSender;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LightingPreviewEvent so the event bus can deliver preview events to onEvent while
 * this presenter is registered.
 */
public class LightingSceneCreatePresenter extends BasePresenter implements LightingPreviewEvent {

    /**
     * 单灯、灯组
     */
    public static final int SCENE_LIGHTING_DEVICE_TYPE = 1;

    /**
     * Same value as the literal type 2 that previewSceneArea and lightingSceneBrightPreview send.
     * onEvent starts from this value but replaces it with the single-device or group type before
     * it sends the preview.
     */
    public static final int SCENE_LIGHTING_DEVICES_TYPE = 2;

    /**
     * Preview type that onEvent sends when the view's current selection is a light group.
     */
    public static final int SCENE_LIGHTING_DEVICEGROUP_TYPE = 3;
    /**
     * The WHAT_ codes are the msg.what values the model posts through the handler given to it in
     * the constructor. Each one matches a case in handleMessage.
     */
    public static final int WHAT_FUNCTION_LIST_SUC = 1;
    public static final int WHAT_FUNCTION_LIST_FAIL = 2;
    public static final int WHAT_CREATE_SCENE_SUC = 3;
    public static final int WHAT_CREATE_SCENE_FAIL = 4;
    public static final int WHAT_GET_DETAIL_SUC = 5;
    public static final int WHAT_GET_DETAIL_FAIL = 6;
    public static final int WHAT_PREVIEW_FAIL = 7;
    public static final int WHAT_LIGHTING_DELETE_FAIL = 8;
    public static final int WHAT_LIGHTING_DELETE_SUC = 9;
    public static final int WHAT_CHECKBIND_SUC = 16;
    public static final int WHAT_FILL_ROOM_BEAN_SUC = 17;
    public static final int WHAT_FILL_ROOM_BEAN_FAIL = 18;
    public static final int WHAT_LIGHTING_BRIGHT_PREVIEW_FAIL = 19;
    public static final int WHAT_LIGHTING_BRIGHT_PREVIEW_SUC = 20;
    /**
     * Does all network and data work; it gets the presenter's handler so its results come back as
     * messages.
     */
    private LightingSceneCreateModel mModel;
    private ILightingSceneCreateView mView;
    private Activity mContext;
    /**
     * Read once from the launching intent's "isEdit" extra. It changes the constructor's loading
     * flow, the success toast and whether the scene detail is requested.
     */
    private boolean isEdit;
    /**
     * Only ever set to true, through isOperate(); needShowBackDialog reads it only in edit mode.
     */
    private boolean isOperate;
    /**
     * The scene every action mutation writes into and every save, preview, bind check and delete
     * reads from. It is re-read from the manager once the detail has loaded.
     */
    private LightSmartSceneBean mCurEditSmartSceneBean;

    /**
     * In edit mode the manager must already hold a current scene, because its name, icon and
     * region are read straight away to fill the edit view.
     */
    public LightingSceneCreatePresenter(Activity context, ILightingSceneCreateView view) {
        super();
        mContext = context;
        mView = view;
        // Subscription is what lets onEvent receive LightingPreviewModel events; onDestroy removes
        // it.
        TuyaSdk.getEventBus().register(this);
        mModel = new LightingSceneCreateModel(context, mHandler);
        isEdit = mContext.getIntent().getBooleanExtra("isEdit", false);
        mCurEditSmartSceneBean = LightSceneDataModelManager.getInstance().getCurEditLightSmartSceneBean();
        if (isEdit) {
            // The full-page loader stays until WHAT_GET_DETAIL_SUC or WHAT_GET_DETAIL_FAIL
            // arrives. That request is sent only from the WHAT_FILL_ROOM_BEAN_SUC branch.
            ProgressUtils.showLoadingViewFullPage(mContext);
            mView.showEditView(mCurEditSmartSceneBean.getName(), mCurEditSmartSceneBean.getClickIcon(), mCurEditSmartSceneBean.getParentRegionId());
        }
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Marks that the user changed something. The flag can't be cleared, so later checks stay true
     * for the life of the presenter.
     */
    public void isOperate() {
        isOperate = true;
    }

    /**
     * True only when an existing scene is being edited and isOperate() has been called. New scenes
     * never ask before leaving.
     */
    public boolean needShowBackDialog() {
        if (isEdit) return isOperate;
        return false;
    }

    /**
     * Runs on the handler for every model result, then always defers to the base class. Cases that
     * read msg.obj expect a Result whose obj or error the model has filled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case WHAT_LIGHTING_BRIGHT_PREVIEW_SUC:
                mView.updateTasks();
                break;
            case WHAT_CHECKBIND_SUC:
                // Result.obj must hold a Boolean, because it is unboxed directly. A null would
                // throw here.
                boolean isBind = (boolean) ((Result) msg.obj).obj;
                if (isBind) {
                    mView.showBindDialog();
                } else {
                    mView.showUnBindDialog();
                }
                break;
            case WHAT_GET_DETAIL_SUC:
                ProgressUtils.hideLoadingViewFullPage();
                // Re-read so that later edits, saves and previews use whatever scene the manager
                // holds once the detail has loaded.
                mCurEditSmartSceneBean = LightSceneDataModelManager.getInstance().getCurEditLightSmartSceneBean();
                mView.showDeviceItem(mModel.getEditItems());
                break;
            case WHAT_GET_DETAIL_FAIL:
                ProgressUtils.hideLoadingViewFullPage();
                break;
            case WHAT_FUNCTION_LIST_SUC:
                mView.showFunctions(mModel.getSituationBeans(), mModel.getFunctionListBeans());
                break;
            case WHAT_FUNCTION_LIST_FAIL:
                ToastUtil.shortToast(mContext, ((Result) msg.obj).error);
                mView.hideLoading(false);
                break;
            case WHAT_CREATE_SCENE_SUC:
                // Result.obj carries the room id, which goes to the tab-switch event so the scene
                // list can move to that room.
                Result result = (Result) msg.obj;
                LightingSceneTabSwitchModel tabModel = new LightingSceneTabSwitchModel(true);
                tabModel.setRoomId((String) result.obj);
                TuyaSmartSdk.getEventBus().post(tabModel);
                EventSender.sendUIUpdateRequest();
                if (isEdit) {
                    ToastUtil.showFaimlyToast(mContext.getApplicationContext(), R.string.ty_light_scene_add_success);
                } else {
                    ToastUtil.showFaimlyToast(mContext.getApplicationContext(), R.string
                            .save_success);
                }
                // RESULT_OK tells the calling screen that the save succeeded before this activity
                // closes.
                mContext.setResult(Activity.RESULT_OK);
                mContext.finish();
                break;
            case WHAT_CREATE_SCENE_FAIL:
                ToastUtil.shortToast(mContext, ((Result) msg.obj).error);
                break;
            case WHAT_PREVIEW_FAIL:
                ToastUtil.shortToast(mContext, ((Result) msg.obj).error);
                break;
            case WHAT_LIGHTING_BRIGHT_PREVIEW_FAIL:
                ToastUtil.shortToast(mContext, ((Result) msg.obj).error);
                break;
            case WHAT_LIGHTING_DELETE_FAIL:
                ToastUtil.shortToast(mContext, ((Result) msg.obj).error);
                break;
            case WHAT_LIGHTING_DELETE_SUC:
                // Mirrors the create-success path with the room id from the delete Result. Closing
                // the screen is left to the view's sucFinishView instead of finishing here.
                Result deleteResult = (Result) msg.obj;
                LightingSceneTabSwitchModel deleteTabModel = new LightingSceneTabSwitchModel(true);
                deleteTabModel.setRoomId((String) deleteResult.obj);
                TuyaSmartSdk.getEventBus().post(deleteTabModel);
                EventSender.sendUIUpdateRequest();
                mView.sucFinishView();
                break;
            case WHAT_FILL_ROOM_BEAN_SUC:
                // Runs after the room list arrives. Requesting the detail here, in edit mode only,
                // makes sure rooms are shown before the scene's devices are filled in.
                mView.updateRoomList(mModel.getRoomCheckBeans());
                if (mModel.isDefaultChecked()) {
                    mView.showRoomNextBtn();
                }

                if (isEdit) {
                    mModel.requestDetail(mCurEditSmartSceneBean.getCode());
                }
                break;
            // A failed room load is ignored, and in that case no detail request is sent.
            case WHAT_FILL_ROOM_BEAN_FAIL:
                break;
            default:
                break;
        }

        return super.handleMessage(msg);
    }

    /**
     * Starts the chain described in handleMessage; the result comes back as
     * WHAT_FILL_ROOM_BEAN_SUC or WHAT_FILL_ROOM_BEAN_FAIL.
     */
    public void getRoomBean() {
        mModel.requestRoomBeans();
    }

    /**
     * The function and situation lists come back as WHAT_FUNCTION_LIST_SUC, which reads them from
     * the model, or as WHAT_FUNCTION_LIST_FAIL.
     */
    public void requestFunctionList(DeviceBean deviceBean) {
        mModel.requestFunctionList(deviceBean);
    }

    public void requestFunctionListByGroup(GroupBean groupBean) {
        mModel.requestFunctionListByGroup(groupBean);
    }

    /**
     * Sends a caller-built preview unchanged; only a failure is surfaced, as a toast through
     * WHAT_PREVIEW_FAIL.
     */
    public void previewScene(LightingScenePreviewBean scenePreviewBean) {
        mModel.previewScene(scenePreviewBean);
    }

    /**
     * @param parentRegionId 区域 id
     */
    public void previewSceneArea(String parentRegionId) {
        // Previews every action currently in the scene for one region. An empty or null argument
        // falls back to the scene's own region, so previewSceneArea("") uses getParentRegionId().
        int type = 2;
        LightingScenePreviewBean scenePreviewBean = new LightingScenePreviewBean();
        String preParentRegionId = TextUtils.isEmpty(parentRegionId) ? mCurEditSmartSceneBean.getParentRegionId() : parentRegionId;
        scenePreviewBean.setActions(mCurEditSmartSceneBean.getActions());
        scenePreviewBean.setParentRegionId(preParentRegionId);
        scenePreviewBean.setType(type);
        mModel.previewScene(scenePreviewBean);
    }

    /**
     * 保存场景
     *
     * @param sceneName
     */
    public void saveScene(String sceneName, String mRoomId) {
        // The name is always overwritten, but the region changes only when mRoomId is non-empty,
        // so passing null or "" keeps the stored region. The outcome comes back as
        // WHAT_CREATE_SCENE_SUC or WHAT_CREATE_SCENE_FAIL.
        mCurEditSmartSceneBean.setName(sceneName);
        if (!TextUtils.isEmpty(mRoomId)) {
            mCurEditSmartSceneBean.setParentRegionId(mRoomId);
        }
        mModel.saveScene(LightSceneUtil.getHomeId(), mCurEditSmartSceneBean);
    }


    /**
     * 保存图标
     *
     * @param icon
     */
    public void saveIcon(String icon) {
        // Changes only the in-memory scene; the icon reaches the server with the next saveScene.
        mCurEditSmartSceneBean.setIcon(icon);
    }

    /**
     * 存储 action
     *
     * @param action
     */
    public void saveAction(TuyaLightSceneActionBean action) {
        // Replaces any action for the same entity, then appends. With tasks [A(dev1), B(dev2)] and
        // a new action for dev1, the result is [B, new dev1], so a replaced action moves to the
        // end. An action with an empty entity id removes nothing and is always appended.
        List<TuyaLightSceneActionBean> tasks = mCurEditSmartSceneBean.getActions();
        // A scene with no list gets a new one, which setActions attaches at the end.
        if (tasks == null) {
            tasks = new ArrayList<>();
        }
        // Iterating over a copy lets matching entries be removed from the real list without
        // breaking the loop.
        List<TuyaLightSceneActionBean> toDelete = new ArrayList<TuyaLightSceneActionBean>(tasks);
        for (TuyaLightSceneActionBean bean : toDelete) {
            if (TextUtils.equals(bean.getEntityId(), action.getEntityId()) && !TextUtils.isEmpty(action.getEntityId())) {
                tasks.remove(bean);
            }
        }
        tasks.add(action);
        mCurEditSmartSceneBean.setActions(tasks);
        mView.notifyButton();
    }

    /**
     * The answer comes back as WHAT_CHECKBIND_SUC, which picks the bind or unbind dialog.
     */
    public void checkBind() {
        mModel.checkBind(mCurEditSmartSceneBean.getCode());
    }

    /**
     * Result arrives as WHAT_LIGHTING_DELETE_SUC or WHAT_LIGHTING_DELETE_FAIL.
     */
    public void deleteScene() {
        mModel.deleteScene(mCurEditSmartSceneBean.getCode());
    }

    /**
     * 移除任务列表
     *
     * @param devId
     */
    public void rmTask(String devId) {
        // Removes every action whose entity id equals devId, whether device or group, by looping
        // over a copy. The scene's action list must be non-null here, because the copy constructor
        // reads it.
        List<TuyaLightSceneActionBean> toDelete = new ArrayList<>(mCurEditSmartSceneBean.getActions());
        for (TuyaLightSceneActionBean bean : toDelete) {
            if (TextUtils.equals(bean.getEntityId(), devId)) {
                mCurEditSmartSceneBean.getActions().remove(bean);
            }
        }
        mView.notifyButton();
    }

    /**
     * 删除整个任务列表
     */
    public void rmAllTasks() {
        // Clears the list in place, so the scene keeps the same, now empty, list object; a missing
        // scene or list is skipped.
        if (mCurEditSmartSceneBean != null && mCurEditSmartSceneBean.getActions() != null) {
            mCurEditSmartSceneBean.getActions().clear();
        }
    }

    /**
     * 存储任务列表
     *
     * @param items 任务列表
     */
    public void updateTasks(String parentRegionId, List<LightSceneActionItem> items) {
        // Builds one action bean per item and then merges each into the scene with the same
        // replace-by-entity rule as saveAction. An item with neither function data nor a situation
        // produces no action. If two items share an entity id, the later one wins.
        List<TuyaLightSceneActionBean> actionList = new ArrayList<>();
        //将传入的action存入actionList
        List<LightSceneActionItem> cloneItems = new ArrayList<LightSceneActionItem>(items);
        for (LightSceneActionItem item : cloneItems) {
            TuyaLightSceneActionBean bean = new TuyaLightSceneActionBean();
            // Group items are keyed by the group id as a string with executor "lightGroup".
            // Otherwise the item must carry a DeviceBean, keyed by device id with "lightDevice".
            if (item.getGroupBean() != null) {
                bean.setEntityId(String.valueOf(item.getGroupBean().getId()));
                bean.setEntityName(item.getGroupBean().getName());
                bean.setActionExecutor("lightGroup");
            } else {
                bean.setEntityId(item.getDeviceBean().getDevId());
                bean.setEntityName(item.getDeviceBean().getName());
                bean.setActionExecutor("lightDevice");
            }
            if (item.getFunctionData() != null) {
                FunctionData functionData = item.getFunctionData();
                bean.setExecutorProperty(functionData.getExecutorProperty());
                bean.setExtraProperty(functionData.getExtraProperty());
                // Each action records the region it was configured for in its extra properties,
                // next to the function's own entries.
                bean.getExtraProperty().put("parentRegionId", parentRegionId);
                actionList.add(bean);
            } else if (item.getSituationDataBean() != null) {
                // A situation becomes a full executor map: the device's switch code set to true,
                // work_mode "scene", and the situation's dp code mapped to its scene data. The
                // extra map keeps the id, background and name needed to show it again.
                String switchLedKey = getDeviceSwitchLedType(item);
                TuyaLightSceneSituationDataBean tuyaLightSceneSituationDataBean = item.getSituationDataBean();
                Map<String, Object> executorProperty = new HashMap<String, Object>();
                Map<String, Object> extraProperty = new HashMap<String, Object>();
                executorProperty.put(switchLedKey, true);
                executorProperty.put("work_mode", "scene");
                executorProperty.put(tuyaLightSceneSituationDataBean.getDpCode(), tuyaLightSceneSituationDataBean.getSceneData());
                bean.setExecutorProperty(executorProperty);
                extraProperty.put("sceneId", tuyaLightSceneSituationDataBean.getSituationId());
                extraProperty.put("parentRegionId", parentRegionId);
                extraProperty.put("selectCellBackground", tuyaLightSceneSituationDataBean.getSelectCellBackground());
                extraProperty.put("sceneName", tuyaLightSceneSituationDataBean.getName());
                bean.setExtraProperty(extraProperty);
                actionList.add(bean);
            }
        }
        // The scene's list is fetched again on each pass, so after the first pass the list created
        // for a null scene list is reused.
        for (TuyaLightSceneActionBean bean : actionList) {
            List<TuyaLightSceneActionBean> tasks = mCurEditSmartSceneBean.getActions();
            if (tasks == null) {
                tasks = new ArrayList<>();
            }
            //先删除重复的action
            List<TuyaLightSceneActionBean> toDelete = new ArrayList<TuyaLightSceneActionBean>(tasks);
            for (TuyaLightSceneActionBean childBean : toDelete) {
                if (TextUtils.equals(childBean.getEntityId(), bean.getEntityId()) && !TextUtils.isEmpty(bean.getEntityId())) {
                    tasks.remove(childBean);
                }
            }
            tasks.add(bean);
            mCurEditSmartSceneBean.setActions(tasks);
        }
        mView.notifyButton();
    }

    /**
     * 灯滑条预览
     */
    public void lightingSceneBrightPreview(int originPercent, int targetPercent) {
        // Slider preview sends the scene's full action list with both the starting and target
        // percentages. The region comes from the view, falling back to the scene's region. Success
        // comes back as WHAT_LIGHTING_BRIGHT_PREVIEW_SUC, which refreshes the view's tasks.
        int type = 2;
        String parentRegionId = mView.getRoomId();
        LightingScenePreviewBean scenePreviewBean = new LightingScenePreviewBean();
        String preParentRegionId = TextUtils.isEmpty(parentRegionId) ? mCurEditSmartSceneBean.getParentRegionId() : parentRegionId;
        scenePreviewBean.setActions(mCurEditSmartSceneBean.getActions());
        scenePreviewBean.setParentRegionId(preParentRegionId);
        scenePreviewBean.setOriginPercent(originPercent);
        scenePreviewBean.setTargetPercent(targetPercent);
        scenePreviewBean.setType(type);
        mModel.lightingSceneBrightPreview(scenePreviewBean);
    }

    /**
     * Wraps a room's groups and devices as action items, sorted by display order. If both lists
     * are null the result is empty. The room bean itself must be non-null.
     */
    public List<LightSceneActionItem> getLightingActions(RoomCheckBean selectRoomCheckBean) {
        List<LightSceneActionItem> lightingActionItems = new ArrayList<>();
        if (selectRoomCheckBean.getRoomBean().getDeviceList() != null || selectRoomCheckBean.getRoomBean().getGroupList() != null) {
            List<DeviceBean> deviceBeanList = selectRoomCheckBean.getRoomBean().getDeviceList();
            List<GroupBean> groupBeanList = selectRoomCheckBean.getRoomBean().getGroupList();
            if (groupBeanList != null) {
                for (GroupBean groupBean : groupBeanList) {
                    LightSceneActionItem lightingActionItem = new LightSceneActionItem();
                    lightingActionItem.setDisplayOrder(groupBean.getDisplayOrder());
                    lightingActionItem.setGroupBean(groupBean);
                    lightingActionItems.add(lightingActionItem);
                }
            }
            if (deviceBeanList != null) {
                for (DeviceBean deviceBean : deviceBeanList) {
                    LightSceneActionItem item = new LightSceneActionItem();
                    item.setDisplayOrder(deviceBean.getDisplayOrder());
                    item.setDeviceBean(deviceBean);
                    lightingActionItems.add(item);
                }
            }

            // Collections.sort is stable and groups are added first, so on equal display orders
            // groups stay ahead of devices. For example, group order 2 and device order 1 give
            // [device, group].
            Collections.sort(lightingActionItems, new Comparator<LightSceneActionItem>() {
                @Override
                public int compare(LightSceneActionItem t1, LightSceneActionItem t2) {
                    // Plain three-way comparison that sorts display order in ascending order.
                    return t1.getDisplayOrder() > t2.getDisplayOrder() ? 1 : (t1.getDisplayOrder() < t2.getDisplayOrder() ? -1 : 0);
                }
            });

        }

        return lightingActionItems;
    }

    /**
     * 获取根据 switch_led 和 led_switch 判断用哪个
     *
     * @param deviceBean
     * @return
     */
    private String getDeviceSwitchLedType(DeviceBean deviceBean) {
        // Returns the first of "switch_led" or "led_switch" found in the schema map's value order,
        // and "switch_led" when neither exists. The device's schema map must be non-null.
        Collection<SchemaBean> schemaBeanMap = deviceBean.getSchemaMap().values();
        for (SchemaBean schemaBean : schemaBeanMap) {
            if (TextUtils.equals(schemaBean.getCode(), "switch_led")) {
                return "switch_led";
            } else if (TextUtils.equals(schemaBean.getCode(), "led_switch")) {
                return "led_switch";
            }
        }
        return "switch_led";
    }

    /**
     * A group is judged by its first device, so the group must contain at least one device or
     * get(0) throws.
     */
    public String getDeviceSwitchLedType(LightSceneActionItem item) {
        DeviceBean deviceBean;
        if (item.getGroupBean() != null) {
            deviceBean = item.getGroupBean().getDeviceBeans().get(0);
        } else {
            deviceBean = item.getDeviceBean();
        }
        return getDeviceSwitchLedType(deviceBean);
    }

    /**
     * 根据预览事件构建 TuyaLightSceneActionBean，按需保存后发送预览
     */
    @Override
    public void onEvent(LightingPreviewModel lightingPreviewModel) {
        // Builds a single action for whatever the view currently shows, preferring a group over a
        // device. It can add that action to the scene, then previews that action alone with type 1
        // for a device or 3 for a group.
        String parentRegionId = mView.getRoomId();
        TuyaLightSceneActionBean action = new TuyaLightSceneActionBean();
        GroupBean groupBean = mView.getGroupBean();
        DeviceBean deviceBean = mView.getDeviceBean();
        int type = SCENE_LIGHTING_DEVICES_TYPE;
        String switchLedKey;

        //deviceBean or groupBean
        if (groupBean != null) {
            type = SCENE_LIGHTING_DEVICEGROUP_TYPE;
            //通过灯组中的一个灯来判断switchLedKey
            switchLedKey = getDeviceSwitchLedType(groupBean.getDeviceBeans().get(0));
            action.setEntityId(String.valueOf(groupBean.getId()));
            action.setEntityName(groupBean.getName());
            action.setActionExecutor("lightGroup");
        } else {
            // With neither a group nor a device selected there is nothing to preview, so the event
            // is dropped.
            if (deviceBean == null) return;
            switchLedKey = getDeviceSwitchLedType(deviceBean);
            type = SCENE_LIGHTING_DEVICE_TYPE;
            action.setEntityId(deviceBean.getDevId());
            action.setEntityName(deviceBean.getName());
            action.setActionExecutor("lightDevice");
        }

        // Choosing a situation always enables saving; its maps are built the same way as in
        // updateTasks.
        if (lightingPreviewModel.getDataBean() != null) {
            mView.enableScenesSaveBtn(true);
            TuyaLightSceneSituationDataBean tuyaLightSceneSituationDataBean = lightingPreviewModel.getDataBean();
            Map<String, Object> executorProperty = new HashMap<String, Object>();
            Map<String, Object> extraProperty = new HashMap<String, Object>();
            executorProperty.put(switchLedKey, true);
            executorProperty.put("work_mode", "scene");
            executorProperty.put(tuyaLightSceneSituationDataBean.getDpCode(), tuyaLightSceneSituationDataBean.getSceneData());
            action.setExecutorProperty(executorProperty);
            extraProperty.put("sceneId", tuyaLightSceneSituationDataBean.getSituationId());
            extraProperty.put("parentRegionId", parentRegionId);
            extraProperty.put("selectCellBackground", tuyaLightSceneSituationDataBean.getSelectCellBackground());
            extraProperty.put("sceneName", tuyaLightSceneSituationDataBean.getName());
            action.setExtraProperty(extraProperty);
        } else if (lightingPreviewModel.getFunctionData() != null) {
            FunctionData functionData = lightingPreviewModel.getFunctionData();
            //color,white,brightness
            Map<String, Object> executorProperty = new HashMap<String, Object>();
            // Without an executor map the key checks below run on an empty map, which leaves
            // saving disabled.
            if (lightingPreviewModel.getFunctionData().getExecutorProperty() != null) {
                executorProperty = functionData.getExecutorProperty();
            }
            // For mix_rgbcw values, saving is enabled only if the value passes LightMathUtil's
            // colour check or its white check.
            if (executorProperty.containsKey("mix_rgbcw")) {
                String value = String.valueOf(executorProperty.get("mix_rgbcw"));
                //通过 mix_rgbcw 的值判断是 color 还是 white 来决定Enable保存按钮
                boolean b = LightMathUtil.mixRgbcwToColorCheck(value) || LightMathUtil.mixRgbcwToWhiteCheck(value);
                mView.enableScenesSaveBtn(b);
            } else {
                // Without mix_rgbcw, saving needs a brightness or colour entry.
                boolean b = executorProperty.containsKey("bright_value") || executorProperty.containsKey("colour_data");
                mView.enableScenesSaveBtn(b);
            }
            // Both maps are replaced with fresh HashMap copies before the action uses them. The
            // parentRegionId written below therefore goes into a new map, not into the map object
            // that arrived with the event.
            Map<String, Object> extraProperty = new HashMap<String, Object>(functionData.getExtraProperty());
            functionData.setExtraProperty(extraProperty);
            Map<String, Object> executorProperty2 = new HashMap<String, Object>(functionData.getExecutorProperty());
            functionData.setExecutorProperty(executorProperty2);
            action.setExecutorProperty(functionData.getExecutorProperty());
            action.setExtraProperty(functionData.getExtraProperty());
            action.getExtraProperty().put("parentRegionId", parentRegionId);
        }

        // Only events marked for saving change the scene, through saveAction's replace-by-entity
        // rule. The preview below is sent in both cases.
        if (lightingPreviewModel.isNeedSave()) {
            saveAction(action);
        }

        // The preview contains just this action, not the rest of the scene's actions.
        List<TuyaLightSceneActionBean> actionList = new ArrayList<>();
        actionList.add(action);
        LightingScenePreviewBean scenePreviewBean = new LightingScenePreviewBean();
        scenePreviewBean.setActions(actionList);
        scenePreviewBean.setParentRegionId(parentRegionId);
        scenePreviewBean.setType(type);
        mModel.previewScene(scenePreviewBean);
    }

    /**
     * 计算多个灯的平均亮度百分比，没有可计算的灯时返回 80
     *
     * @param items
     * @return
     */
    public int getLightingPercent(List<LightSceneActionItem> items) {

        // Averages a brightness percentage over the items that have function data. A mix_rgbcw
        // item can count twice, once for colour and once for white. Each value is mapped with
        // PercentUtils.valueToPercentFromOne over 10..1000, or 25..255 for items flagged
        // isOldLight.
        int brightness = 0;
        int progress1 = 0;
        int progressSum = 0;
        int progressNum = 0;
        for (LightSceneActionItem item : items) {
            int min = 10;
            int max = 1000;
            boolean isOldLight = item.isOldLight();
            if (isOldLight) {
                min = 25;
                max = 255;
            }
            FunctionData functionData = item.getFunctionData();
            if (functionData != null) {
                Map<String, Object> executorProperty = functionData.getExecutorProperty();
                // Mixed mode counts a part only when its rgba key is present and non-empty in the
                // extra properties. The colour part uses the HSV value component and the white
                // part uses mixRgbcwToBright.
                if (executorProperty.containsKey("mix_rgbcw") && !TextUtils.isEmpty(String.valueOf(executorProperty.get("mix_rgbcw")))) {
                    //场景
                    String reportValue = String.valueOf(functionData.getExecutorProperty().get("mix_rgbcw"));
                    if (functionData.getExtraProperty().containsKey("color_rgba") && !TextUtils.isEmpty(String.valueOf(functionData.getExtraProperty().get("color_rgba")))) {
                        brightness = (int) LightMathUtil.mixRgbcwToHsv(reportValue)[2];
                        // A colour value of 0 or below is raised to 1 before mapping, so it counts
                        // at the bottom of the range.
                        if (brightness <= 0) {
                            brightness = 1;
                        }
                        progress1 = PercentUtils.valueToPercentFromOne(brightness, min, max);
                        progressSum += progress1;
                        progressNum += 1;
                        L.d("progress", " colorProgress:" + progress1 + "  progressSum:" + progressSum + "  progressNum:" + progressNum);
                    }
                    if (functionData.getExtraProperty().containsKey("white_rgba") && !TextUtils.isEmpty(String.valueOf(functionData.getExtraProperty().get("white_rgba")))) {
                        brightness = LightMathUtil.mixRgbcwToBright(reportValue);
                        progress1 = PercentUtils.valueToPercentFromOne(brightness, min, max);
                        progressSum += progress1;
                        progressNum += 1;
                        L.d("progress", "rgbcw whiteBright:" + brightness + " whiteProgress:" + progress1 + "  progressSum:" + progressSum + "  progressNum:" + progressNum);
                    }
                } else if (executorProperty.containsKey("colour_data")) { //彩光模式
                    // colour_data must be a String. Old lights parse it with rgbHSVToHSV and
                    // others with stringToHSV, and hsv[2] is taken as the brightness.
                    String colourData = (String) executorProperty.get("colour_data");
                    float[] hsv;
                    if (isOldLight) {
                        hsv = LightColorTempUtils.rgbHSVToHSV(colourData);
                    } else {
                        hsv = LightColorTempUtils.stringToHSV(colourData);
                    }
                    brightness = (int) hsv[2];
                    progress1 = PercentUtils.valueToPercentFromOne(brightness, min, max);
                    progressSum += progress1;
                    progressNum += 1;
                    L.d("progress", "bright:" + brightness + " progress:" + progress1 + "  progressSum:" + progressSum + "  progressNum:" + progressNum);
                } else {  //白光模式
                    if (executorProperty.containsKey("temp_value")) {
                        // In this branch bright_value must exist and hold an Integer; a missing
                        // key or another type makes the cast throw.
                        brightness = (int) executorProperty.get("bright_value");
                    } else {
                        brightness = (int) executorProperty.get("bright_value");
                    }
                    progress1 = PercentUtils.valueToPercentFromOne(brightness, min, max);
                    progressSum += progress1;
                    progressNum += 1;
                    L.d("progress", "bright:" + brightness + " progress:" + progress1 + "  progressSum:" + progressSum + "  progressNum:" + progressNum);
                }
            }
        }
        int result;
        // The average is divided to two decimals with HALF_UP, for example 100 over 3 items gives
        // 33.33, and then rounded to an int by LightingSceneDeviceAdapter.getRoundedIntNum.
        if (progressNum != 0) {
            BigDecimal progressSumBig = new BigDecimal(progressSum);
            BigDecimal progressNumBig = new BigDecimal(progressNum);
            BigDecimal resultBig = progressSumBig.divide(progressNumBig, 2, BigDecimal.ROUND_HALF_UP);
            result = LightingSceneDeviceAdapter.getRoundedIntNum(resultBig);
        } else {
            // When no item contributed a brightness, the method returns 80.
            result = 80;
        }
        return result;
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops further preview events before the model is torn down.
        TuyaSdk.getEventBus().unregister(this);
        if (mModel != null) {
            mModel.onDestroy();
        }
        super.onDestroy();
    }
}
