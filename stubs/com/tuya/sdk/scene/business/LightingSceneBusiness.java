// Stand-in for the Tuya lighting SDK's scene requests (Tuya's SDK is not served): run, delete and dim
// a lighting scene in the in-memory Tuya cloud.
package com.tuya.sdk.scene.business;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;

public class LightingSceneBusiness extends Business {

    private ApiParams params(String api, long sceneId, String code) {
        ApiParams params = new ApiParams(api, "1.0");
        params.setSessionRequire(true);
        params.putPostData("sceneId", sceneId);
        params.putPostData("code", code);
        return params;
    }

    public void sceneExecute(long sceneId, String code, ResultListener<Boolean> listener) {
        asyncRequestBoolean(params("tuya.m.light.scene.execute", sceneId, code), listener);
    }

    public void deleteLightingScene(long sceneId, String code, ResultListener<Boolean> listener) {
        asyncRequestBoolean(params("tuya.m.light.scene.delete", sceneId, code), listener);
    }

    public void lightingSceneBrightUpdate(long sceneId, String code, int bright, int temperature, ResultListener<Boolean> listener) {
        ApiParams params = params("tuya.m.light.scene.bright.update", sceneId, code);
        params.putPostData("brightValue", bright);
        params.putPostData("temperatureValue", temperature);
        asyncRequestBoolean(params, listener);
    }
}
