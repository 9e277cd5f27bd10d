/*
 * Keeps a lighting scene list view in step with the current home by asking the model for scenes
 * and turning the model's handler messages into view calls. Scene list refreshes come from many
 * sources: the scene manager's update callback (gated by the static start flag), the family detail
 * observer, device and group add or remove callbacks, network recovery, and a UI update event of
 * type 909. Scene lists pushed by devices go into the cache manager instead of the view. Every
 * listener, observer and event bus registration made in the constructor is undone in onDestroy, so
 * onDestroy must run once the view is gone.
 */
package com.tuya.smart.scene.lighting.presenter;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.api.AbsDeviceService;
import com.tuya.smart.commonbiz.api.OnDeviceServiceListener;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.commonbiz.api.family.ITuyaHomeResultCallbackEx;
import com.tuya.smart.commonbiz.api.family.OnFamilyChangeExObserver2;
import com.tuya.smart.commonbiz.api.family.OnFamilyDetailObserver;
import com.tuya.smart.commonbiz.api.family.OnFamilyUpdateToolBarObserver;
import com.tuya.smart.custom.toolbar.TuyaHomeToolbar;
import com.tuya.smart.custom.toolbar.TuyaHomeToolbarConfig;
import com.tuya.smart.home.sdk.api.ILightTuyaHomeSceneManager;
import com.tuya.smart.home.sdk.api.ITuyaHomeSceneManager;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.interior.api.ILightTuyaScenePlugin;
import com.tuya.smart.interior.api.ITuyaHomePlugin;
import com.tuya.smart.interior.api.ITuyaScenePlugin;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.bean.RoomSceneBean;
import com.tuya.smart.light.scene.data.event.LightingSceneTabSwitchEvent;
import com.tuya.smart.light.scene.data.event.LightingSceneTabSwitchModel;
import com.tuya.smart.light.scene.data.manager.LightSceneCacheDataManager;
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager;
import com.tuya.smart.light.scene.data.utils.LightSceneUtil;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.scene.lighting.model.ILightSceneListModel;
import com.tuya.smart.scene.lighting.model.LightSceneListModel;
import com.tuya.smart.scene.lighting.view.ISceneListView;
import com.tuya.smart.sdk.api.ILightDevSceneListUpdateListener;
import com.tuya.smart.sdk.api.ISmartUpdateListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuyasmart.stencil.event.PersonalInfoEvent;
import com.tuyasmart.stencil.event.UIUpdateEvent;
import com.tuyasmart.stencil.event.type.PersonalInfoEventModel;
import com.tuyasmart.stencil.event.type.UIUpdateEventModel;

import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Implements the event bus callback interfaces; the constructor registers the instance with the
 * SDK event bus so the onEvent methods below are delivered.
 */
public class LightSceneListPresenter extends BasePresenter implements UIUpdateEvent,
        LightingSceneTabSwitchEvent, NetWorkStatusEvent, PersonalInfoEvent {

    /**
     * These are the message codes that handleMessage switches on; the model is built with
     * mHandler, which delivers messages to handleMessage.
     */
    public static final int MSG_GET_SCENE_LIST_FAIL = 1234;
    public static final int MSG_GET_SCENE_LIST_SUCC = 1235;
    public static final int MSG_SCENE_EXECUTE_FAIL = 1236;
    public static final int MSG_SCENE_EXECUTE_SUCC = 1237;
    public static final int MSG_SCENE_DELETE_FAIL = 1238;
    public static final int MSG_SCENE_DELETE_SUCC = 1239;

    /**
     * WHAT_GET_DEFAULT_BG_SUC has no case in handleMessage, so it falls through to the base class
     * handler.
     */
    public static final int WHAT_UPDATE_SCENE_SUC = 20002;
    public static final int WHAT_UPDATE_SCENE_FAIL = 20003;
    public static final int WHAT_GET_DEFAULT_BG_SUC = 20005;

    /**
     * Handled by storing the Integer payload of the Result into mCurrentFamilies.
     */
    public static final int WHAT_GET_FAMILIES_SUC = 2008;

    private static final String TAG = "LightSceneListPresenter";

    protected ISceneListView mView;
    protected ILightSceneListModel mModel;
    /**
     * The four plugin and manager references are set only in registerSmartUpdateListener, which
     * runs only for Fragment views, so they can stay null and onDestroy checks them before
     * unregistering.
     */
    ITuyaScenePlugin iTuyaScenePlugin;
    ILightTuyaScenePlugin iLightTuyaScenePlugin;
    ITuyaHomeSceneManager iTuyaHomeSceneManager;
    ILightTuyaHomeSceneManager iLightTuyaHomeSceneManager;

    private AbsFamilyService mAbsFamilyService;
    private AbsDeviceService mAbsDeviceService;
    private Timer mCommandTimer;
    private OnFamilyDetailObserver mFamilyDetailObserver;

    /**
     * Stays 0 until a WHAT_GET_FAMILIES_SUC message arrives.
     */
    private int mCurrentFamilies = 0;

    /**
     * A smart update reloads the scene list only while the static start flag is true; collection
     * updates are ignored.
     */
    private ISmartUpdateListener mSmartUpdateListener = new ISmartUpdateListener() {
        @Override
        public void onSmartUpdateListener() {
            if (start) {
                getSceneList();
            }
        }

        @Override
        public void onCollectionsUpdateListener() {
        }
    };

    /**
     * Device scene lists replace the shared cache contents and do not touch the view or trigger a
     * reload.
     */
    private ILightDevSceneListUpdateListener mDevSceneListUpdateListener = new ILightDevSceneListUpdateListener() {
        @Override
        public void onDevSceneListUpdate(List<TuyaLightSceneBean> list) {
            updateCache(list);
        }
    };

    /**
     * Static, so it is shared by every presenter instance: setStart on one instance also turns
     * refreshes on or off for all others.
     */
    private static boolean start = true;


    /**
     * The model gets mHandler so its asynchronous results come back through handleMessage on this
     * presenter.
     */
    public LightSceneListPresenter(Activity activity, ISceneListView view) {
        super(activity);
        mModel = new LightSceneListModel(activity, mHandler);
        mView = view;


        mAbsFamilyService = (AbsFamilyService) MicroServiceManager.getInstance()
                .findServiceByInterface(AbsFamilyService.class.getName());
        // Scene manager listeners are registered only when the view is a Fragment; other views get
        // no smart update refreshes.
        if (view instanceof Fragment) {
            registerSmartUpdateListener();
        }

        if (mAbsFamilyService != null) {
            mAbsFamilyService.registerFamilyShiftObserver(observer);
            mAbsFamilyService.registerFamilyUpdateToolBarObserver(updateToolBarObserver);
        }

        mAbsDeviceService = (AbsDeviceService) MicroServiceManager.getInstance()
                .findServiceByInterface(AbsDeviceService.class.getName());
        if (mAbsDeviceService != null) {
            mAbsDeviceService.registerDeviceServiceListener(mDeviceServiceListener);
        }

        // Paired with the unregister in onDestroy; without it the presenter would keep receiving
        // events after the view is gone.
        TuyaSmartSdk.getEventBus().register(this);

        mCommandTimer = new Timer();

        if (mAbsFamilyService != null) {
            // Each time the family service delivers the current family detail, the scene list is
            // reloaded for that home.
            mFamilyDetailObserver = new OnFamilyDetailObserver() {
                @Override
                public void onGetCurrentFamilyDetail(HomeBean homeBean) {
                    LightSceneListPresenter.this.getSceneList();
                }
            };
            mAbsFamilyService.registerFamilyDetailObserver(mFamilyDetailObserver);
        }
    }

    private void updateCache(List<TuyaLightSceneBean> list) {
        LightSceneCacheDataManager.getInstance().updateCaches(list);
    }

    public void setStart(boolean startt) {
        start = startt;
    }

    /**
     * Does nothing when there is no family service or the current home id is 0, leaving the shown
     * name unchanged.
     */
    public void updateFamilyName() {
        if (mAbsFamilyService != null && 0 != mAbsFamilyService.getCurrentHomeId()) {
            mView.updateFamilyName(mAbsFamilyService.getCurrentHomeName());
        }
    }

    /**
     * Either plugin may be absent, so each one is checked on its own; the null checks on the
     * manager fields keep a second call from registering the same listener twice.
     */
    private void registerSmartUpdateListener(){
        iTuyaScenePlugin= PluginManager.service(ITuyaScenePlugin.class);
        iLightTuyaScenePlugin= PluginManager.service(ILightTuyaScenePlugin.class);
        if(iTuyaScenePlugin != null && iTuyaHomeSceneManager == null){
            iTuyaHomeSceneManager = iTuyaScenePlugin.getSceneManagerInstance();
            iTuyaHomeSceneManager.registerSmartUpdateListener(mSmartUpdateListener);
        }
        if(iLightTuyaScenePlugin != null && iLightTuyaHomeSceneManager == null){
            iLightTuyaHomeSceneManager = iLightTuyaScenePlugin.getLightSceneManagerInstance();
            iLightTuyaHomeSceneManager.reisterDevSceneListUpdateListener(mDevSceneListUpdateListener);
        }
    }

    /**
     * On success the scene list is reloaded, whatever the cache flag says; on error only a debug
     * log line is written and the view is not told.
     */
    private void requestHomeDetailData() {
        if (mAbsFamilyService != null) {
            mAbsFamilyService.getHomeDetail(new ITuyaHomeResultCallbackEx() {
                @Override
                public void onSuccess(HomeBean bean,boolean isLoadFromLocalCache) {
                    getSceneList();
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    L.d("LightSceneListPresenter", "mITuyaHomeResultCallback onError errorCode " + errorCode + " errorMsg " + errorMsg);
                }
            }, false);
        }
    }

    /**
     * 获取当前家庭的场景列表
     */
    public void getSceneList() {
        // With a home id of 0 no request is made and the view keeps its current list.
        if (LightSceneUtil.getHomeId() == 0) {
            return;
        }
        // Passes false, so the view's loading indicator is not started for these background
        // reloads.
        getSceneListNeedRefresh(false);

    }

    /**
     * 获取当前家庭的场景列表
     */
    public void getSceneListNeedRefresh(boolean isNeedRefresh) {
        // The request returns at once; the result arrives later as MSG_GET_SCENE_LIST_SUCC or
        // MSG_GET_SCENE_LIST_FAIL, and loadStart is called only after the request has been issued.
        mModel.requestSceneList();
        if (isNeedRefresh) {
            mView.loadStart();
        }
    }

    /**
     * Returns true for every code listed here, including codes that do nothing; unknown codes go
     * to the base class. Delete success shares the list failure branch and only ends loading.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SCENE_DELETE_SUCC:
            case MSG_GET_SCENE_LIST_FAIL:
                mView.loadFinish();
                break;
            case MSG_GET_SCENE_LIST_SUCC:
                mView.loadFinish();
                mView.updateSceneList();
                break;
            case MSG_SCENE_DELETE_FAIL:
                // Delete failures carry a Result whose error text is shown as a toast.
                Result resule1 = (Result) msg.obj;
                mView.showToast(resule1.getError());
                break;
            case WHAT_UPDATE_SCENE_SUC:
                break;
            case WHAT_UPDATE_SCENE_FAIL:
                // Update failures expect the Result payload to be a Map with an "error" entry; if
                // the map is null nothing is shown.
                Result _resule3 = (Result) msg.obj;
                Map resultMap = (Map) _resule3.getObj();
                if (resultMap != null) {
                    String error = (String) resultMap.get("error");
                    mView.updateFail(error);
                }
                break;
            case MSG_SCENE_EXECUTE_FAIL:
                break;
            case MSG_SCENE_EXECUTE_SUCC:
                mView.showToast(R.string.ty_smart_scene_start_succ);
                break;
            case WHAT_GET_FAMILIES_SUC:
                Result result2 = (Result) msg.obj;
                mCurrentFamilies = (Integer) result2.obj;
                break;
            default:
                return super.handleMessage(msg);
        }
        return true;
    }

    @Override
    public void onEvent(PersonalInfoEventModel eventModel) {
        mView.updateIcon();
    }

    @Override
    public void onEventMainThread(UIUpdateEventModel model) {
        // Only type 909 triggers a reload; every other UI update type is ignored.
        if (model.getTpye() == 909) {
            getSceneList();
        }
    }

    /**
     * 请求默认背景列表
     */
    public void requestDefaultBgs() {
        mModel.requestDefaultBgs();
    }

    /**
     * Delegates to the model, so the map reflects whatever the last scene list request stored
     * there.
     */
    public Map<String,LightSmartSceneBean> getSceneMap(){
        return mModel.getSceneMap();
    }

    /**
     * After each scene manager listener is unregistered, both the listener and the manager fields
     * are set to null, so a second onDestroy call skips those steps.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        TuyaSmartSdk.getEventBus().unregister(this);
        if (mModel != null) {
            mModel.onDestroy();
        }
        if(mSmartUpdateListener != null && iTuyaHomeSceneManager != null){
            iTuyaHomeSceneManager.unRegisterSmartUpdateListener(mSmartUpdateListener);
            mSmartUpdateListener = null;
            iTuyaHomeSceneManager = null;
        }
        if(mDevSceneListUpdateListener != null && iLightTuyaHomeSceneManager != null){
            iLightTuyaHomeSceneManager.unRegisterDevSceneListUpdateListener(mDevSceneListUpdateListener);
            mDevSceneListUpdateListener = null;
            iLightTuyaHomeSceneManager = null;
        }
        if (mAbsFamilyService != null) {
            mAbsFamilyService.unRegisterFamilyShiftObserver(observer);
            mAbsFamilyService.unRegisterFamilyUpdateToolBarObserver(updateToolBarObserver);
            if (mFamilyDetailObserver != null) {
                mAbsFamilyService.unRegisterFamilyDetailObserver(mFamilyDetailObserver);
            }
        }
        if (mAbsDeviceService != null) {
            mAbsDeviceService.unregisterDeviceServiceListener(mDeviceServiceListener);
        }

        // Cancelling the timer ends its thread so it does not outlive the presenter.
        if(mCommandTimer != null){
            mCommandTimer.cancel();
        }
    }

    /**
     * Matches the event's room id string against each room's numeric id turned into a string, and
     * switches to every matching index. Example: roomId "12" with room ids [5, 12] calls
     * switchTabByPos(1, true). A null room list or empty room id does nothing.
     */
    @Override
    public void onEvent(LightingSceneTabSwitchModel roomSceneBean) {
        List<RoomSceneBean> roomSceneBeanList = LightSceneDataModelManager.getInstance().getRoomSceneBeans();
        if(roomSceneBeanList == null || TextUtils.isEmpty(roomSceneBean.getRoomId()))
            return;
        for(int i = 0; i < roomSceneBeanList.size(); i++){
            if(TextUtils.equals(roomSceneBean.getRoomId(), String.valueOf(roomSceneBeanList.get(i).getRoomBean().getRoomId()))){
                mView.switchTabByPos(i, true);
            }
        }
    }
    /**
     * Returns false when the toolbar has no config.
     */
    public boolean showFamilyManageOnly() {
        TuyaHomeToolbarConfig config = TuyaHomeToolbar.getDefault().getConfig();
        return config != null ? config.showFamilyManageOnly() : false;
    }

    /**
     * Device removal, group dissolution and group creation each reload the scene list; name
     * changes and share changes are ignored.
     */
    private OnDeviceServiceListener mDeviceServiceListener = new OnDeviceServiceListener() {
        @Override
        public void onDeviceRemoved(String devId) {
            getSceneList();
        }

        @Override
        public void onDeviceNameChanged(String devId, String name) {
        }

        @Override
        public void onGroupNameChanged(long groupId, String name) {
        }

        @Override
        public void onGroupDissolved(long groupId) {
            getSceneList();
        }

        @Override
        public void onGroupAdd(long groupId) {
            getSceneList();
        }

        @Override
        public void onDevicesAdd(List<String> devIds, boolean isMeshHost) {
            // Only added devices whose DeviceBean reports one of the listed Wifi flags cause a
            // reload, and getSceneList runs once for each matching device. Example: three matching
            // ids give three requests.
            if (devIds == null || devIds.isEmpty()) return;
            for (String devId : devIds) {
                // The home plugin is looked up again for each device id; if it is missing, that
                // device is skipped.
                ITuyaHomePlugin service = PluginManager.service(ITuyaHomePlugin.class);
                if (service != null) {
                    DeviceBean deviceBean = service.getDataInstance().getDeviceBean(devId);
                    if (deviceBean != null && (deviceBean.is433Wifi() || deviceBean.isZigBeeWifi()
                            || deviceBean.isSigMeshWifi() || deviceBean.isBleMeshWifi() || deviceBean.isBlueMeshWifi())) {
                        getSceneList();
                    }
                }
            }
        }

        @Override
        public void onShareFamilyRemoved() {

        }

        @Override
        public void onShareDeviceChanged(List<DeviceBean> list) {

        }

        @Override
        public void onShareGroupChanged(List<GroupBean> list) {

        }
    };

    /**
     * Passes the toolbar visibility straight to the view.
     */
    private OnFamilyUpdateToolBarObserver updateToolBarObserver = new OnFamilyUpdateToolBarObserver() {
        @Override
        public void onToolbarUpdate(boolean isShowFamilyToolbar) {
            mView.isShowFamilyTitle(isShowFamilyToolbar);
        }
    };

    private OnFamilyChangeExObserver2 observer = new OnFamilyChangeExObserver2() {
        @Override
        public void onCurrentFamilyNameChanged(String familyName) {
            mView.updateFamilyName(familyName);
        }

        @Override
        public void onCurrentFamilyRemoved(long currentFamilyId, final String nextFamilyName, boolean isJoinNewFamily) {
        }

        // A family shift updates the title and also switches to the first tab, since the previous
        // tab position belongs to the old home.
        @Override
        public void onFamilyShift(long newFamilyId, String familyName) {
            mView.updateFamilyName(familyName);
            mView.switchTabByPos(0, true);
        }

        @Override
        public void onNotifyNoneFamily() {
        }

        @Override
        public void onNotifyNoneFamily(boolean isShowToolBar) {
        }

        // Prefers the current family's name. When it is null and the toolbar shows family
        // management only, the name is used only if exactly one family is available; otherwise the
        // title is left as is.
        @Override
        public void onNotifyAvailableFamiliesChanged(List<HomeBean> availableFamilies, HomeBean currentFamilyInfoBean) {
            if (currentFamilyInfoBean != null) {
                mView.updateFamilyName(currentFamilyInfoBean.getName());
            } else if (showFamilyManageOnly()){
                if (availableFamilies != null && availableFamilies.size() == 1) {
                    HomeBean oneFamily = availableFamilies.get(0);
                    mView.updateFamilyName(oneFamily.getName());
                }
            }
        }
    };

    /**
     * The network tip is updated first, then a reload is made only when the network is available.
     */
    @Override
    public void onEvent(NetWorkStatusEventModel netWorkStatusEventModel) {
        netStatusCheck(netWorkStatusEventModel.isAvailable());
        if (netWorkStatusEventModel.isAvailable()) {
            getSceneList();
        }
    }

    /**
     * The -1 tip id passed when the network is up is never shown, because networkTip only hides
     * the tip in that branch.
     */
    private void netStatusCheck(boolean isNetOk) {
        if (isNetOk) {
            networkTip(true, -1);
        } else {
            networkTip(false, com.tuyasmart.stencil.R.string.ty_no_net_info);
        }
    }

    private void networkTip(boolean networkok, int tipRes) {
        if (networkok) {
            mView.hideNetWorkTipView();
        } else {
            mView.showNetWorkTipView(tipRes);
        }
    }
}
