// Stand-in for the Tuya scene SDK (not rebuilt): the scene service of TuyaHomeSdk, asking the in-memory
// cloud (TuyaCloud) and answering on the main thread after the call returns.
package com.tuya.smart.scene.api;

import com.tuya.smart.home.sdk.TuyaCloud;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.log.ExecuteLogList;

import java.util.List;

public class ITuyaSceneService {
    interface Call<T> {
        T run() throws TuyaCloud.Failure;
    }

    static <T> void answer(Call<T> call, IResultCallback<T> callback) {
        try {
            T result = call.run();
            TuyaCloud.post(() -> callback.onSuccess(result));
        } catch (TuyaCloud.Failure f) {
            TuyaCloud.post(() -> callback.onError(f.code, f.getMessage()));
        }
    }

    public static class BaseService {
        public void getSimpleSceneAll(long homeId, IResultCallback<List<NormalScene>> callback) {
            answer(() -> TuyaCloud.get().scenes(homeId), callback);
        }

        public void enableAutomation(String sceneId, IResultCallback<Boolean> callback) {
            answer(() -> TuyaCloud.get().setSceneEnabled(sceneId, true), callback);
        }

        public void disableAutomation(String sceneId, IResultCallback<Boolean> callback) {
            answer(() -> TuyaCloud.get().setSceneEnabled(sceneId, false), callback);
        }

        public void deleteSceneWithHomeId(long homeId, String sceneId, IResultCallback<Boolean> callback) {
            answer(() -> TuyaCloud.get().deleteScene(homeId, sceneId), callback);
        }
    }

    public static class ExecuteService {
        public void executeScene(NormalScene scene, com.tuya.smart.sdk.api.IResultCallback callback) {
            try {
                TuyaCloud.get().executeScene(scene.getId());
                TuyaCloud.post(callback::onSuccess);
            } catch (TuyaCloud.Failure f) {
                TuyaCloud.post(() -> callback.onError(f.code, f.getMessage()));
            }
        }
    }

    public static class LogService {
        public void getExecuteLogAll(long homeId, long startTime, long endTime, int size, String lastId,
                                     Long lastRecordTime, IResultCallback<ExecuteLogList> callback) {
            answer(() -> TuyaCloud.get().executeLog(homeId, startTime, endTime, size, lastId, lastRecordTime), callback);
        }
    }

    private final BaseService base = new BaseService();
    private final ExecuteService execute = new ExecuteService();
    private final LogService log = new LogService();

    public BaseService baseService() { return base; }

    public ExecuteService executeService() { return execute; }

    public LogService logService() { return log; }
}
