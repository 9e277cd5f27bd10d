/*
 * Keeps a process-wide cache of lighting scenes for the current home, filled from the light scene
 * SDK's asynchronous callbacks. getSceneList fetches every scene. On success, updateLightSceneList
 * indexes the scenes by id and groups them into per-room entries sorted by room display order, and
 * updateSceneList then re-indexes the same scenes by rule id with room-prefixed names.
 * getSceneDetail, getLightingSceneIcons and requestSituation each refresh a separate part of the
 * cache on their own schedule. setCurEditSmartSceneBean stores a detached copy of the scene being
 * edited and collects gateway ids from its actions. The getters hand out the live collections
 * rather than copies.
 */
package com.tuya.smart.light.scene.data.manager;

import android.text.TextUtils;

import com.tuya.light.android.callback.ITuyaLightResultCallback;
import com.tuya.light.android.scene.bean.TuyaLightSceneActionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneIconsBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.light.android.scene.enums.TuyaLightSceneType;
import com.tuya.sdk.core.PluginManager;
import com.tuya.sdk.scene.TuyaLightSceneSdk;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.scene.SceneIdBean;
import com.tuya.smart.interior.api.ITuyaHomePlugin;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.bean.RoomSceneBean;
import com.tuya.smart.light.scene.data.utils.LightSceneUtil;
import com.tuya.smart.scene.lighting.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LightSceneCacheDataManager {

    /**
     * Keys read from each action's extra property map in setCurEditSmartSceneBean to build
     * SceneIdBean entries.
     */
    public static final String EXTRA_PROPERTY_GID = "gid";

    public static final String EXTRA_PROPERTY_SID = "sid";

    public static final String EXTRA_PROPERTY_GWID = "gwId";


    /**
     * Room groups from the last updateLightSceneList run, sorted ascending by room display order.
     * The list is replaced as a whole on each run, never merged.
     */
    private List<RoomSceneBean> mRoomSceneBeans = new ArrayList<>();

    /**
     * Room id as a decimal string mapped to its RoomSceneBean. Entries are overwritten room by
     * room, and only clearMap removes them, so a room dropped from the home stays here until then.
     */
    private Map<String, RoomSceneBean> roomSceneBeanMap = new HashMap<>();

    /**
     * Filled by updateSceneList and keyed by getActualRuleId. Names stored here may carry a
     * "room-" prefix.
     */
    private Map<String, LightSmartSceneBean> ruleIdSceneBeanMap = new HashMap<>();


    /**
     * Scene id mapped to its wrapped scene. updateCaches, sceneBeanToSmartSceneBeans and
     * getSceneDetail all write here, and a later write replaces an earlier one for the same id.
     */
    private Map<String, LightSmartSceneBean> sceneBeanMap = new HashMap<>();

    private Map<String, String> deviceUiidMap = new HashMap<>();

    /**
     * Created lazily by getCurEditSmartSceneBean; onDestroy resets it to null.
     */
    private LightSmartSceneBean curEditSmartSceneBean;
    /**
     * Gateway id mapped to SceneIdBean, rebuilt from scratch by every setCurEditSmartSceneBean
     * call.
     */
    private Map<String, SceneIdBean> currentGwIdBean = new HashMap<>();

    private List<String> sceneBgs = new ArrayList<>();

    private List<String> sceneColors = new ArrayList<>();

    private List<String> sceneIcons = new ArrayList<>();

    private List<TuyaLightSceneSituationBean> situationBeans = new ArrayList<>();

    /**
     * Empty until a successful getLightingSceneIcons response replaces the list reference.
     */
    private List<String> mDefaultList = new ArrayList<>();

    private List<String> mClickList = new ArrayList<>();

    /**
     * Adds or replaces one entry per scene and leaves entries for other ids in place. A null list
     * throws NullPointerException in the loop.
     */
    public void updateCaches(List<TuyaLightSceneBean> list) {
        for (TuyaLightSceneBean sceneBean : list) {
            LightSmartSceneBean smartSceneBean = new LightSmartSceneBean(sceneBean);
            sceneBeanMap.put(smartSceneBean.getId(), smartSceneBean);
        }
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, when getInstance first touches this class.
     */
    private static class SingleInstance {
        private static final LightSceneCacheDataManager INSTANCE = new LightSceneCacheDataManager();
    }

    public static LightSceneCacheDataManager getInstance() {
        return SingleInstance.INSTANCE;
    }

    /**
     * Returns the live map, so changes made by callers change the cache itself.
     */
    public Map<String, LightSmartSceneBean> getSceneBeanMap() {
        return sceneBeanMap;
    }
    public Map<String, LightSmartSceneBean> getRuleIdSceneBeanMap() {
        return ruleIdSceneBeanMap;
    }

    /**
     * Drops only the scene-id entry; the rule-id map and the room groups still hold the scene.
     */
    public void removeScene(String sceneId) {
        if (sceneBeanMap != null) {
            sceneBeanMap.remove(sceneId);
        }
    }


    /**
     * mRoomSceneBeans, the edit bean, the gateway map, the icon lists and the situation list are
     * left as they are.
     */
    public void clearMap() {
        sceneBeanMap.clear();
        roomSceneBeanMap.clear();
        ruleIdSceneBeanMap.clear();
    }

    /**
     * Never returns null: when nothing is being edited, a blank bean is created and kept.
     */
    public LightSmartSceneBean getCurEditSmartSceneBean() {
        if (curEditSmartSceneBean == null) {
            curEditSmartSceneBean = new LightSmartSceneBean();
        }
        return curEditSmartSceneBean;
    }

    /**
     * Builds a new bean field by field instead of keeping the caller's object. Actions and
     * conditions go into new ArrayLists, so adding or removing entries on the edit copy leaves the
     * source lists alone, although the action and condition objects themselves are shared. A null
     * sceneBean throws NullPointerException.
     */
    public void setCurEditSmartSceneBean(LightSmartSceneBean sceneBean) {
        // Cleared first so gateway entries from the previously edited scene cannot linger.
        currentGwIdBean.clear();
        LightSmartSceneBean withoutExtraPraperty = new LightSmartSceneBean();


        List<TuyaLightSceneActionBean> actions = sceneBean.getActions();
        if (actions != null) {
            ArrayList<TuyaLightSceneActionBean> newList = new ArrayList<>(sceneBean.getActions());
            withoutExtraPraperty.setActions(newList);
            for (TuyaLightSceneActionBean action : newList) {
                Map<String, Object> map = action.getExtraProperty();
                // Only actions with a non-empty gwId are recorded. The gwId value must be a
                // CharSequence, or the cast throws ClassCastException.
                if (map != null && (!TextUtils.isEmpty((CharSequence) map.get(EXTRA_PROPERTY_GWID)))) {
                    SceneIdBean sceneIdBean = new SceneIdBean();
                    sceneIdBean.setGwId(String.valueOf(map.get(EXTRA_PROPERTY_GWID)));
                    // String.valueOf turns a missing gid or sid into the text "null", not a null
                    // reference. Example: an extra property of {gwId: "g1", gid: 5} yields the
                    // entry "g1" with gid "5" and sid "null".
                    sceneIdBean.setGid(String.valueOf(map.get(EXTRA_PROPERTY_GID)));
                    sceneIdBean.setSid(String.valueOf( map.get(EXTRA_PROPERTY_SID)));
                    // When two actions share a gateway, the later action's ids win.
                    currentGwIdBean.put(sceneIdBean.getGwId(), sceneIdBean);
                }
            }

        }

        withoutExtraPraperty.setBackground(sceneBean.getBackground());
        if (sceneBean.getConditions() != null) {
            withoutExtraPraperty.setConditions(new ArrayList<>(sceneBean.getConditions()));
        }
        withoutExtraPraperty.setCode(sceneBean.getCode());
        withoutExtraPraperty.setId(sceneBean.getId());
        withoutExtraPraperty.setName(sceneBean.getName());
        withoutExtraPraperty.setMatchType(sceneBean.getMatchType());
        withoutExtraPraperty.setBoundForPanel(sceneBean.isBoundForPanel());
        withoutExtraPraperty.setEnabled(sceneBean.isEnabled());
        withoutExtraPraperty.setTop(sceneBean.isTop());
        withoutExtraPraperty.setLocalLinkage(sceneBean.isLocalLinkage());
        withoutExtraPraperty.setNewLocalScene(sceneBean.isNewLocalScene());
        withoutExtraPraperty.setDisableTime(sceneBean.getDisableTime());
        withoutExtraPraperty.setCoverColor(sceneBean.getCoverColor());
        withoutExtraPraperty.setCoverIcon(sceneBean.getCoverIcon());
        withoutExtraPraperty.setStar(sceneBean.getStar());
        withoutExtraPraperty.setRecommandDes(sceneBean.getRecommandDes());
        withoutExtraPraperty.setBoundForWiFiPanel(sceneBean.isBoundForWiFiPanel());
        withoutExtraPraperty.setPanelType(sceneBean.getPanelType());
        withoutExtraPraperty.setCached(sceneBean.isCached());
        withoutExtraPraperty.setParentRegionId(sceneBean.getParentRegionId());
        withoutExtraPraperty.setIcon(sceneBean.getIcon());
        withoutExtraPraperty.setClickIcon(sceneBean.getClickIcon());
        withoutExtraPraperty.setSort(sceneBean.getSort());
        withoutExtraPraperty.setSceneType(sceneBean.getSceneType());
        withoutExtraPraperty.setBrightVisiable(sceneBean.isBrightVisiable());
        withoutExtraPraperty.setBrightPercent(sceneBean.getBrightPercent());
        this.curEditSmartSceneBean = withoutExtraPraperty;
    }

    /**
     * Live map, valid for the scene most recently passed to setCurEditSmartSceneBean.
     */
    public Map<String, SceneIdBean> getCurrentGwIdBean() {
        return currentGwIdBean;
    }

    /**
     * When the home id is 0, no request is sent and the listener is never called, so a caller
     * waiting on it gets no callback at all.
     */
    public void getSceneList(HomeBean homeBean, SceneDataRequestListener listener) {
        if (LightSceneUtil.getHomeId() == 0) {
            return;
        }
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance()
                .getAllLightSceneList(LightSceneUtil.getHomeId(), new ITuyaLightResultCallback<ArrayList<TuyaLightSceneBean>>() {
                    @Override
                    public void onSuccess(ArrayList<TuyaLightSceneBean> list) {
                        // Room grouping runs before rule-id indexing, and onSuc fires only after
                        // both, so the listener can read either cache. The listener must be
                        // non-null.
                        updateLightSceneList(homeBean, list);
                        updateSceneList(list);
                        listener.onSuc();
                    }

                    @Override
                    public void onFailure(String code, String error) {
                        listener.onError(code, error);
                    }
                });

    }
    /**
     * 将所有场景以ruleId为key存储到map中
     */
    public void updateSceneList(List<TuyaLightSceneBean> list) {
        // The loop handles each scene on its own, so a failure on one scene does not stop the
        // rest.
        for (TuyaLightSceneBean sceneBean : list) {
            LightSmartSceneBean smartSceneBean = new LightSmartSceneBean(sceneBean);
            try {
                // The owner id is parsed as a home id. A non-numeric owner id or region id throws
                // NumberFormatException, which is caught below, and the scene keeps its original
                // name.
                long owerId = Long.parseLong(sceneBean.getOwnerId());
                HomeBean homeBean = PluginManager.service(ITuyaHomePlugin.class).newHomeInstance(owerId).getHomeBean();
                if (homeBean != null) {
                    List<RoomBean> rooms = homeBean.getRooms();
                    for (int i = 0; i < rooms.size(); i++) {
                        // Example: region "12" matches room 12 named Kitchen. A scene of type 1
                        // becomes "Kitchen-" plus the all-on string, type 2 gets the all-off
                        // string, and any other type keeps its own name.
                        if (Long.parseLong(sceneBean.getParentRegionId()) == rooms.get(i).getRoomId()) {
                            String sceneName = sceneBean.getName();
                            // 如果是一键开关的场景，则重置下名字
                            if (sceneBean.getSceneType() == 1) {
                                // 全开的名字
                                sceneName = MicroContext.getApplication().getResources().getString(R.string.ty_light_operate_all_on);
                            } else if (sceneBean.getSceneType() == 2) {
                                // 全关的名字
                                sceneName = MicroContext.getApplication().getResources().getString(R.string.ty_light_operate_all_off);
                            }
                            // 拼接房间名与场景名
                            smartSceneBean.setName(rooms.get(i).getName() + "-" + sceneName);
                        }
                    }
                }
            } catch (Exception e) {
                    // Errors are only printed; the put below still runs for this scene.
                    e.printStackTrace();
            }
            // A duplicate rule id replaces the earlier scene.
            ruleIdSceneBeanMap.put(sceneBean.getActualRuleId(), smartSceneBean);
        }
    }

    /**
     * Unlike getSceneList, there is no check for a home id of 0. On success, the fetched scene is
     * marked cached and overwrites the scene-id entry. The listener may be null.
     */
    public void getSceneDetail(String sceneId, SceneDataDetailRequestListener listener) {

        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance()
                .getLightSceneDetail(LightSceneUtil.getHomeId(),sceneId, new ITuyaLightResultCallback<TuyaLightSceneBean>() {
                    @Override
                    public void onSuccess(TuyaLightSceneBean tuyaLightSceneBean) {
                        LightSmartSceneBean smartSceneBean = new LightSmartSceneBean(tuyaLightSceneBean);
                        smartSceneBean.setCached(true);
                        sceneBeanMap.put(smartSceneBean.getId(), smartSceneBean);
                        if (listener != null) {
                            listener.onSuc(smartSceneBean);
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        if (listener != null) {
                            listener.onError(errorCode, errorMessage);
                        }
                    }
                });
    }


    /**
     * Scenes whose parentRegionId matches a room feed that room's entry. An AllOn scene supplies
     * onCode, an AllOff scene supplies offCode, and every other scene joins the room's list. When
     * a room has two AllOn scenes, the last one's code wins. Scenes matching no room are indexed
     * by scene id only. A null homeBean or null rooms leaves mRoomSceneBeans empty.
     */
    public void updateLightSceneList(HomeBean homeBean, List<TuyaLightSceneBean> sceneBeans) {
        List<LightSmartSceneBean> lightSceneList = new ArrayList<>();
        List<RoomSceneBean> mRoomSceneBeanList = new ArrayList<>();
        // Runs before the home check, so scene ids are indexed even without a home.
        sceneBeanToSmartSceneBeans(sceneBeans, lightSceneList);
        if (homeBean != null) {
            List<RoomBean> rooms = homeBean.getRooms();
            if (rooms != null) {
                for (RoomBean room : rooms) {
                    RoomSceneBean mRoomSceneBean = new RoomSceneBean();
                    List<LightSmartSceneBean> spotSceneBeanList = new ArrayList<>();
                    for (LightSmartSceneBean sceneBean : lightSceneList) {
                        // The comparison is textual, so a region of "012" would not match room 12.
                        if (TextUtils.equals(sceneBean.getParentRegionId(), String.valueOf(room.getRoomId()))) {
                            if (sceneBean.getSceneType() == TuyaLightSceneType.AllOn.getValue()) {
                                mRoomSceneBean.setOnCode(sceneBean.getCode());
                            } else if (sceneBean.getSceneType() == TuyaLightSceneType.AllOff.getValue()) {
                                mRoomSceneBean.setOffCode(sceneBean.getCode());
                            } else {
                                spotSceneBeanList.add(sceneBean);
                            }
                        }
                    }
                    mRoomSceneBean.setRoomBean(room);
                    mRoomSceneBean.setSmartSceneBean(spotSceneBeanList);
                    mRoomSceneBeanList.add(mRoomSceneBean);
                    roomSceneBeanMap.put(String.valueOf(room.getRoomId()), mRoomSceneBean);
                }
            }
        }
        // Ascending by displayOrder. Collections.sort is stable, so rooms with equal orders keep
        // the home's room order.
        Collections.sort(mRoomSceneBeanList, new Comparator<RoomSceneBean>() {
            @Override
            public int compare(RoomSceneBean o1, RoomSceneBean o2) {
                if (o1.getRoomBean().getDisplayOrder() > o2.getRoomBean().getDisplayOrder()) {
                    return 1;
                }
                if (o1.getRoomBean().getDisplayOrder() < o2.getRoomBean().getDisplayOrder()) {
                    return -1;
                }
                return 0;
            }
        });
        // Published only after sorting, so readers never see a half-built list.
        mRoomSceneBeans = mRoomSceneBeanList;

    }

    /**
     * Builds a reduced copy that keeps only id, code, region and type, with the name prefixed as
     * "roomName-name".
     */
    private LightSmartSceneBean copyLightSmartSceneBean(LightSmartSceneBean smartSceneBean, String roomName) {
        LightSmartSceneBean lightSmartSceneBean = new LightSmartSceneBean();
        lightSmartSceneBean.setId(smartSceneBean.getId());
        lightSmartSceneBean.setCode(smartSceneBean.getCode());
        lightSmartSceneBean.setName(roomName + "-" + smartSceneBean.getName());
        lightSmartSceneBean.setParentRegionId(smartSceneBean.getParentRegionId());
        lightSmartSceneBean.setSceneType(smartSceneBean.getSceneType());
        return lightSmartSceneBean;
    }

    private void sceneBeanToSmartSceneBeans(List<TuyaLightSceneBean> sceneBeans, List<LightSmartSceneBean> lightSceneList) {
        for (TuyaLightSceneBean bean : sceneBeans) {
            LightSmartSceneBean smartSceneBean = new LightSmartSceneBean(bean);
            lightSceneList.add(smartSceneBean);
            // Keyed by the raw bean's getSceneId, while updateCaches and getSceneDetail use the
            // wrapper's getId.
            sceneBeanMap.put(bean.getSceneId(), smartSceneBean);
        }
    }

    public void saveSceneDevUiid(String devId, String uiid) {
        deviceUiidMap.put(devId, uiid);
    }

    public String getSceneDevUiid(String devId) {
        return deviceUiidMap.get(devId);
    }

    /**
     * Has no listener. After a failure, or a success with a null result, both lists keep their
     * previous values, and getters called before the callback return the old or empty lists.
     */
    public void getLightingSceneIcons() {

        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance()
                .lightSceneIcons(LightSceneUtil.getHomeId(), new ITuyaLightResultCallback<TuyaLightSceneIconsBean>() {
                    @Override
                    public void onSuccess(TuyaLightSceneIconsBean tuyaLightSceneIconsBean) {
                        if (tuyaLightSceneIconsBean != null) {
                            mDefaultList = tuyaLightSceneIconsBean.getDefaultList();
                            mClickList = tuyaLightSceneIconsBean.getClickList();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {

                    }
                });
    }

    public List<String> getSceneIconsDefault() {
        return mDefaultList;
    }

    public List<String> getSceneIconsClick() {
        return mClickList;
    }

    public List<String> getSceneBgs() {
        return sceneBgs;
    }

    public List<String> getSceneColors() {
        return sceneColors;
    }

    public List<String> getSceneIcons() {
        return sceneIcons;
    }
    
    public List<RoomSceneBean> getRoomSceneBeans() {
        return mRoomSceneBeans;
    }

    public RoomSceneBean getRoomSceneBean(String key) {
        return roomSceneBeanMap.get(key);
    }

    /**
     * Clears and refills the shared list in place, so a list obtained earlier through
     * getSituationData shows the new content. The listener receives that same live list. A null
     * result would make addAll throw.
     */
    public void requestSituation(String devId, final SituationRequestListener listener) {
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance()
                .getLightSceneSituationList(LightSceneUtil.getHomeId(), devId, new ITuyaLightResultCallback<ArrayList<TuyaLightSceneSituationBean>>() {
                    @Override
                    public void onSuccess(ArrayList<TuyaLightSceneSituationBean> tuyaLightSceneSituationBeans) {
                        LightSceneCacheDataManager.this.situationBeans.clear();
                        LightSceneCacheDataManager.this.situationBeans.addAll(tuyaLightSceneSituationBeans);
                        listener.onSuc(situationBeans);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        listener.onError(errorCode, errorMessage);
                    }
                });
    }

    public List<TuyaLightSceneSituationBean> getSituationData() {
        return situationBeans;
    }

    /**
     * Only the scene-id map and the edit bean are reset. The rule-id map, the room map, the
     * gateway map and the singleton itself survive.
     */
    public void onDestroy() {
        if (sceneBeanMap != null) {
            sceneBeanMap.clear();
        }
        if (curEditSmartSceneBean != null) {
            curEditSmartSceneBean = null;
        }
    }

    /**
     * onSuc carries no data; after it fires, read the results through getRoomSceneBeans or
     * getSceneBeanMap.
     */
    public interface SceneDataRequestListener {
        void onSuc();

        void onError(String code, String error);
    }

    public interface SceneDataDetailRequestListener {
        void onSuc(LightSmartSceneBean smartSceneBean);

        void onError(String code, String error);
    }

    public interface SceneAppearanceListener {
        void onSuc(ArrayList<String> list);

        void onError(String code, String error);
    }

    public interface SituationRequestListener {

        void onSuc(List<TuyaLightSceneSituationBean> listBeans);

        void onError(String errorCode, String errorMessage);
    }
}
