/*
 * Loads the lighting scene list for the current home and reports the outcome through the base
 * model's resultSuccess and resultError with numeric codes. requestSceneList, and the family
 * getter, use the home's HomeBean when one is already available, otherwise fetch home detail
 * first, then pass it to getSceneList. LightSceneDataModelManager, a shared singleton, does the
 * loading and holds the scenes; getSceneInfo reads them back from it by id. execute runs one scene
 * for the current home and reports only failures.
 */
package com.tuya.smart.scene.lighting.model;

import android.content.Context;

import com.tuya.light.android.callback.ITuyaLightResultCallback;
import com.tuya.sdk.scene.TuyaLightSceneSdk;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.commonbiz.api.family.OnCurrentFamilyGetter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.light.scene.data.bean.LightSceneMenuBean;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.manager.LightSceneCacheDataManager;
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager;
import com.tuya.smart.light.scene.data.utils.LightSceneUtil;
import com.tuya.smart.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LightSceneListModel extends BaseModel implements ILightSceneListModel {
    private static final String TAG = "LightSceneListModel";
    /**
     * Returned by reference from getSceneMap, so every caller shares this one map instance.
     */
    private Map<String, LightSmartSceneBean> mSceneMap = new HashMap<>();
    private ArrayList<LightSmartSceneBean> mSceneData;
    private ArrayList<String> mDefaultBgs;
    private AbsFamilyService mServiceByInterface;
    /**
     * Once the current family id is delivered, follows the same path as requestSceneList: use the
     * local HomeBean if present, otherwise fetch it before loading scenes.
     */
    private OnCurrentFamilyGetter mGetter = new OnCurrentFamilyGetter() {
        @Override
        public void onCurrentFamilyInfoGet(long gid, String homeName) {
            HomeBean homeBean = TuyaHomeSdk.newHomeInstance(gid).getHomeBean();
            if (homeBean == null) {
                TuyaHomeSdk.newHomeInstance(gid).getHomeDetail(new ITuyaHomeResultCallback() {
                    @Override
                    public void onSuccess(HomeBean homeBean) {
                        getSceneList(homeBean);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // A failed home fetch only shows a toast; no resultError is sent, so
                        // listeners get no error code for this case.
                        ToastUtil.shortToast(mContext, errorMsg);
                    }
                });
            }else {
                getSceneList(homeBean);
            }
        }
    };

    public LightSceneListModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
        mSceneData = new ArrayList<>();
        mDefaultBgs = new ArrayList<>();
    }

    @Override
    public ArrayList<String> getDefaultBgs() {
        return mDefaultBgs;
    }

    @Override
    public void onDestroy() {
        // Both checks are needed because the service may be unset; cancelling withdraws the
        // pending family-info request tied to this getter.
        if (mGetter != null && mServiceByInterface != null) {
            mServiceByInterface.cancelRequestCurrentFamilyInfo(mGetter);
        }
    }

    @Override
    public void requestDefaultBgs() {

    }

    @Override
    public void requestSceneList() {
        // A home id of 0 is treated as no home, and the method returns without sending any result.
        if (LightSceneUtil.getHomeId() == 0)return;
        HomeBean homeBean = TuyaHomeSdk.newHomeInstance(LightSceneUtil.getHomeId()).getHomeBean();
        // A null HomeBean means the home is not loaded yet, so its detail is fetched
        // asynchronously and scenes are loaded in the callback.
        if (homeBean == null) {
            TuyaHomeSdk.newHomeInstance(LightSceneUtil.getHomeId()).getHomeDetail(new ITuyaHomeResultCallback() {
                @Override
                public void onSuccess(HomeBean homeBean) {
                    getSceneList(homeBean);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    ToastUtil.shortToast(mContext, errorMsg);
                }
            });
        }else {
            getSceneList(homeBean);
        }
    }

    private void getSceneList(HomeBean homeBean){
        // The manager loads and keeps the scenes; success sends a new empty Object rather than the
        // list, so listeners read scenes back from the manager, as getSceneInfo does.
        LightSceneDataModelManager.getInstance().getLightSceneList(homeBean, new LightSceneCacheDataManager.SceneDataRequestListener() {
            @Override
            public void onSuc() {
                resultSuccess(1235, new Object());
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                resultError(1234, errorCode, errorMsg);
            }

        });
    }

    @Override
    public List<LightSceneMenuBean> getErrorSceneList() {
        return null;
    }

    @Override
    public Map<String, LightSmartSceneBean> getSceneMap() {
        return mSceneMap;
    }

    @Override
    public LightSmartSceneBean getSceneInfo(LightSceneMenuBean bean) {
        // Looks the scene up in the shared manager by the menu bean's id, not in mSceneMap.
        LightSmartSceneBean lightSmartSceneBeanBySceneId =
                LightSceneDataModelManager.getInstance().getLightSmartSceneBeanBySceneId(bean.getId());
        return lightSmartSceneBeanBySceneId;
    }

    @Override
    public void execute(LightSceneMenuBean bean) {
        // Runs the scene against the home id from LightSceneUtil; success sends nothing, while
        // failure reports code 1236 with the SDK's error code and message.
        TuyaLightSceneSdk.newLightSceneInstance(bean.getId()).executeLightScene(LightSceneUtil.getHomeId(), new ITuyaLightResultCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                resultError(1236, errorCode, errorMsg);
            }
        });
    }
}
