/*
 * Sends the builder's temporary password to the cloud as one session-bound request and relays the
 * outcome to the callback. A parameter error from build() ends the call before anything is sent.
 * Otherwise the device id and the seven request fields are posted. The Integer that the response
 * parses to goes to onSuccess, and a failure passes the response's error code and message to
 * onError.
 */
package com.tuya.smart.optimus.lock.api;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.optimus.lock.bean.TempPasswordRequestBean;

/**
 * A Wi-Fi lock of the user's home.
 */
class TuyaWifiLockDevice extends Business implements ITuyaWifiLock {
    private static final String CREATE_TEMP_PASSWORD = "tuya.m.device.lock.temppwd.create";

    private final String devId;

    TuyaWifiLockDevice(String devId) {
        this.devId = devId;
    }

    @Override
    public void createTempPassword(TempPasswordBuilder builder, final ITuyaResultCallback<Integer> callback) {
        TempPasswordRequestBean request;
        try {
            // Bad builder input is reported through the callback under the PARAM_ILLEGAL code with
            // the exception's message, and no request is sent.
            request = builder.build();
        } catch (IllegalArgumentException e) {
            callback.onError("PARAM_ILLEGAL", e.getMessage());
            return;
        }
        ApiParams params = new ApiParams(CREATE_TEMP_PASSWORD, "5.0");
        // The call needs a logged-in session.
        params.setSessionRequire(true);
        params.putPostData("devId", devId);
        params.putPostData("name", request.name);
        params.putPostData("password", request.password);
        params.putPostData("effectiveTime", request.effectiveTime);
        params.putPostData("invalidTime", request.invalidTime);
        params.putPostData("phone", request.phone);
        params.putPostData("countryCode", request.countryCode);
        params.putPostData("type", request.type);
        // Integer.class tells the request how to parse the result that the listener receives.
        asyncRequest(params, Integer.class, new ResultListener<Integer>() {
            @Override
            public void onFailure(BusinessResponse response, Integer result, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Integer result, String apiName) {
                callback.onSuccess(result);
            }
        });
    }
}
