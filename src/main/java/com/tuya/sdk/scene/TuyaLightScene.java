package com.tuya.sdk.scene;

import com.tuya.light.android.callback.ITuyaLightResultCallback;
import com.tuya.light.android.scene.api.ITuyaLightScene;
import com.tuya.sdk.scene.business.LightingSceneBusiness;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

/**
 * Runs, deletes and re-tunes lighting scenes for one scene code, sending each request through a
 * LightingSceneBusiness. Each public method passes the given scene id together with the stored
 * code and wraps the caller's callback in a Business.ResultListener. That listener turns a failure
 * into the response's error code and message and a success into the Boolean result. Execute and
 * delete skip a null callback. The brightness update calls its callback without that check.
 * onDestroy releases the business object and should follow the last request.
 */
public class TuyaLightScene implements ITuyaLightScene {

    /**
     * Fixed at construction and sent with every request, so one instance always works within a
     * single scene code.
     */
    private String mSceneCode;

    /**
     * Created in the constructor and never replaced, so every request from this instance shares it
     * until onDestroy.
     */
    private LightingSceneBusiness mLightingBusiness;

    public TuyaLightScene(String sceneCode) {
        mSceneCode = sceneCode;
        mLightingBusiness = new LightingSceneBusiness();
    }

    @Override
    public void executeLightScene(long sceneId, final ITuyaLightResultCallback<Boolean> callback) {
        mLightingBusiness.sceneExecute(sceneId, mSceneCode, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean o, String errorMessage) {
                if (callback != null) {
                    // The error code and message come from the response object; the errorMessage
                    // parameter of the listener is not used.
                    callback.onFailure(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean o, String errorMessage) {
                if (callback != null) {
                    // Unboxes the Boolean the business layer delivered and passes it on as the
                    // result of the execution.
                    callback.onSuccess(o.booleanValue());
                }
            }
        });
    }

    @Override
    public void deleteLightScene(long sceneId, final ITuyaLightResultCallback<Boolean> callback) {
        mLightingBusiness.deleteLightingScene(sceneId, mSceneCode, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean o, String errorMessage) {
                if(callback!=null){
                    callback.onFailure(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean o, String errorMessage) {
                if(callback!=null){
                    callback.onSuccess(o.booleanValue());
                }
            }
        });
    }

    @Override
    public void updateLightSceneBright(long sceneId, int brightValue, int temperatureValue, final ITuyaLightResultCallback<Boolean> callback) {
        // Sends brightness and temperature together for the scene, so both values must be given
        // even when only one changes.
        mLightingBusiness.lightingSceneBrightUpdate(sceneId, mSceneCode, brightValue, temperatureValue, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean o, String errorMessage) {
                callback.onFailure(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean aBoolean, String errorMessage) {
                // The Boolean is handed on as is, not unboxed as in the other two methods.
                callback.onSuccess(aBoolean);
            }
        });
    }

    public void onDestroy() {
        if (mLightingBusiness != null) {
            mLightingBusiness.onDestroy();
        }
    }
}
