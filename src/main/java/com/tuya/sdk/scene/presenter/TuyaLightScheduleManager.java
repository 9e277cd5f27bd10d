/*
 * Forwards light schedule calls (list, save, delete, enable) and scene sorting to one
 * LightSceneModel, handing the caller's callback through unchanged. A single instance is created
 * lazily by getInstance, behind a private constructor.
 */
package com.tuya.sdk.scene.presenter;

import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.sdk.scene.TuyaLightSceneManager;
import com.tuya.sdk.scene.model.LightSceneModel;
import com.tuya.smart.home.sdk.api.ITuyaLightScheduleManager;
import com.tuya.smart.home.sdk.bean.scene.schedule.ScheduleBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public class TuyaLightScheduleManager implements ITuyaLightScheduleManager {

    private LightSceneModel mLightSceneModel = new LightSceneModel();
    private static final String TAG = "LightTuyaHomeSceneManager";


    /**
     * Public and non-final, so other code can read or overwrite it; getInstance builds a new
     * instance only while it is null.
     */
    public static TuyaLightScheduleManager mTuyaLightScheduleManager;

    /**
     * The method is synchronized on TuyaLightScheduleManager.class, so only one thread runs the
     * null check and construction at a time; the inner block also locks
     * TuyaLightSceneManager.class.
     */
    public static synchronized TuyaLightScheduleManager getInstance() {
        if (mTuyaLightScheduleManager == null) {
            synchronized (TuyaLightSceneManager.class) {
                if (mTuyaLightScheduleManager == null) {
                    mTuyaLightScheduleManager = new TuyaLightScheduleManager();
                }
            }
        }
        return mTuyaLightScheduleManager;
    }

    private TuyaLightScheduleManager() {
    }

    public void lightingSceneSort(long homeId, String parentRegionId, List<String> sceneIds, ITuyaResultCallback<List<TuyaLightSceneBean>> callback) {
        mLightSceneModel.lightingSceneSort(homeId, parentRegionId, sceneIds, callback);
    }

    @Override
    public void getLightScheduleList(long homeId, String parentRegionId, ITuyaResultCallback<List<ScheduleBean>> callback) {
        mLightSceneModel.getLightingScheduleList(homeId, parentRegionId, callback);
    }

    @Override
    public void saveLightSchedule(long homeId, ScheduleBean scheduleBean, ITuyaResultCallback<ScheduleBean> callback) {
        mLightSceneModel.saveLightingSchedule(homeId, scheduleBean, callback);
    }

    @Override
    public void deleteLightSchedule(long homeId, String scheduleId, IResultCallback callback) {
        mLightSceneModel.deleteLightingSchedule(homeId, scheduleId, callback);
    }

    @Override
    public void enableLightSchedule(long homeId, String scheduleId, boolean enabled, IResultCallback callback) {
        mLightSceneModel.enableLightingSchedule(homeId, scheduleId, enabled, callback);
    }

    private void onDestroy() {
        // Releases the model's resources; the shared instance field is left set.
        if (mLightSceneModel != null) {
            mLightSceneModel.onDestroy();
        }
    }
}
