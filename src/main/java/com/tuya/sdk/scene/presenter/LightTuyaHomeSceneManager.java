/*
 * Fronts light-scene device queries: the three getters pass the home id and the caller's callback
 * straight to a LightSceneModel, which delivers the results. It also keeps a list of device scene
 * list listeners. One instance is shared through double-checked locking; onDestroy releases the
 * model and clears that instance, so the next getInstance call builds a fresh manager with a new
 * model.
 */
package com.tuya.sdk.scene.presenter;

import com.tuya.sdk.core.PluginManager;
import com.tuya.sdk.scene.model.LightSceneModel;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.home.sdk.api.ILightTuyaHomeSceneManager;
import com.tuya.smart.home.sdk.api.ITuyaHomeSceneManager;
import com.tuya.smart.home.sdk.bean.scene.SceneDefaultCodeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTaskGroupDevice;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.interior.api.ITuyaScenePlugin;
import com.tuya.smart.sdk.api.ILightDevSceneListUpdateListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LightTuyaHomeSceneManager implements ILightTuyaHomeSceneManager {

    private static final String TAG = "LightTuyaHomeSceneManager";
    /**
     * volatile so that a thread seeing a non-null reference in the unlocked check also sees a
     * fully constructed manager.
     */
    private static volatile LightTuyaHomeSceneManager mTuyaLightHomeSceneManager;
    private LightSceneModel mLightSceneModel = new LightSceneModel();
    private final ITuyaHomeSceneManager mTuyaHomeSceneManager;
    private List<ILightDevSceneListUpdateListener> mDevSceneListUpdateListener = new ArrayList<>();

    /**
     * Fetches the scene plugin from PluginManager and keeps its scene manager; the constructor is
     * public, so instances beyond the shared one can be created.
     */
    public LightTuyaHomeSceneManager() {
        final ITuyaScenePlugin sceneControl = PluginManager.service(ITuyaScenePlugin.class);
        mTuyaHomeSceneManager = sceneControl.getSceneManagerInstance();
    }

    public static LightTuyaHomeSceneManager getInstance() {
        if (mTuyaLightHomeSceneManager == null) {
            synchronized (LightTuyaHomeSceneManager.class) {
                // Rechecked under the lock so that two threads that both saw null do not each
                // create a manager.
                if (mTuyaLightHomeSceneManager == null) {
                    mTuyaLightHomeSceneManager = new LightTuyaHomeSceneManager();
                }
            }
        }
        return mTuyaLightHomeSceneManager;
    }

    @Override
    public void getConditionDevList(long homeId, ITuyaResultCallback<List<DeviceBean>> callback) {
        mLightSceneModel.getConditionDevList(homeId, callback);
    }


    @Override
    public void getTaskDevList(long homeId, ITuyaResultCallback<SceneTaskGroupDevice> callback) {
        mLightSceneModel.getTaskDevList(homeId, callback);
    }

    @Override
    public void getDefaultSceneCode(long homeId, String deviceId, ITuyaResultCallback<Map<String, SceneDefaultCodeBean>> callback) {
        mLightSceneModel.getDefaultSceneCode(homeId, deviceId, callback);
    }

    @Override
    public void reisterDevSceneListUpdateListener(ILightDevSceneListUpdateListener listener) {
        if (mDevSceneListUpdateListener != null) {
            // Null and already registered listeners are ignored, so each listener appears at most
            // once.
            if (listener != null && !mDevSceneListUpdateListener.contains(listener)) {
                mDevSceneListUpdateListener.add(listener);
            }
        }
    }

    @Override
    public void unRegisterDevSceneListUpdateListener(ILightDevSceneListUpdateListener listener) {
        if ((mDevSceneListUpdateListener != null) && (listener != null) && (mDevSceneListUpdateListener.contains(listener))) {
            mDevSceneListUpdateListener.remove(listener);
        }
    }

    @Override
    public void onDestroy() {
        L.d(TAG, "onDestroy");
        mLightSceneModel.onDestroy();
        // Listeners registered on this instance are not carried over to the one created
        // afterwards.
        mTuyaLightHomeSceneManager = null;
    }
}
