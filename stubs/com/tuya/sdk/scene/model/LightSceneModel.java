// Stand-in for the Tuya lighting SDK's scene model (Tuya's SDK is not served): a home's devices,
// lighting scenes and lighting schedules in the in-memory Tuya cloud. Answers come on the main thread.
package com.tuya.sdk.scene.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.smart.home.sdk.TuyaCloud;
import com.tuya.smart.home.sdk.bean.scene.SceneDefaultCodeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTaskGroupDevice;
import com.tuya.smart.home.sdk.bean.scene.schedule.ScheduleBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LightSceneModel {
    private interface Request<T> {
        T run() throws TuyaCloud.Failure;
    }

    private boolean destroyed;

    /**
     * The cloud call runs at once on the caller's thread and only the callback is posted to the
     * main thread, whereas the Tuya SDK sends a network request and answers when it returns.
     */
    private <T> void answer(Request<T> request, ITuyaResultCallback<T> callback) {
        try {
            T result = request.run();
            TuyaCloud.post(() -> { if (!destroyed && callback != null) callback.onSuccess(result); });
        } catch (TuyaCloud.Failure f) {
            TuyaCloud.post(() -> { if (!destroyed && callback != null) callback.onError(f.code, f.getMessage()); });
        }
    }

    private void answer(Request<?> request, IResultCallback callback) {
        try {
            request.run();
            TuyaCloud.post(() -> { if (!destroyed && callback != null) callback.onSuccess(); });
        } catch (TuyaCloud.Failure f) {
            TuyaCloud.post(() -> { if (!destroyed && callback != null) callback.onError(f.code, f.getMessage()); });
        }
    }

    public void getConditionDevList(long homeId, ITuyaResultCallback<List<DeviceBean>> callback) {
        answer(() -> TuyaCloud.get().homeDetail(homeId).getDeviceList(), callback);
    }

    public void getTaskDevList(long homeId, ITuyaResultCallback<SceneTaskGroupDevice> callback) {
        answer(() -> new SceneTaskGroupDevice(TuyaCloud.get().homeDetail(homeId).getDeviceList()), callback);
    }

    /** The lighting scenes of the home that act on the device, by code. */
    public void getDefaultSceneCode(long homeId, String deviceId, ITuyaResultCallback<Map<String, SceneDefaultCodeBean>> callback) {
        answer(() -> {
            Map<String, SceneDefaultCodeBean> out = new LinkedHashMap<>();
            for (String[] scene : TuyaCloud.get().lightScenesOf(homeId, deviceId)) {
                out.put(scene[0], new SceneDefaultCodeBean(scene[0], scene[1]));
            }
            return out;
        }, callback);
    }

    public void lightingSceneSort(long homeId, String parentRegionId, List<String> sceneIds,
                                  ITuyaResultCallback<List<TuyaLightSceneBean>> callback) {
        answer(() -> {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(TuyaCloud.get().sortLightScenes(homeId, parentRegionId, sceneIds)),
                    new TypeToken<List<TuyaLightSceneBean>>() {}.getType());
        }, callback);
    }

    public void getLightingScheduleList(long homeId, String parentRegionId, ITuyaResultCallback<List<ScheduleBean>> callback) {
        answer(() -> {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(TuyaCloud.get().lightSchedules(homeId, parentRegionId)),
                    new TypeToken<List<ScheduleBean>>() {}.getType());
        }, callback);
    }

    @SuppressWarnings("unchecked")
    public void saveLightingSchedule(long homeId, ScheduleBean scheduleBean, ITuyaResultCallback<ScheduleBean> callback) {
        answer(() -> {
            Gson gson = new Gson();
            Map<String, Object> saved = TuyaCloud.get().saveLightSchedule(homeId, gson.fromJson(gson.toJson(scheduleBean), Map.class));
            return gson.fromJson(gson.toJson(saved), ScheduleBean.class);
        }, callback);
    }

    public void deleteLightingSchedule(long homeId, String scheduleId, IResultCallback callback) {
        answer(() -> {
            TuyaCloud.get().deleteLightSchedule(homeId, scheduleId);
            return null;
        }, callback);
    }

    public void enableLightingSchedule(long homeId, String scheduleId, boolean enabled, IResultCallback callback) {
        answer(() -> {
            TuyaCloud.get().enableLightSchedule(homeId, scheduleId, enabled);
            return null;
        }, callback);
    }

    public void onDestroy() {
        destroyed = true;
    }
}
