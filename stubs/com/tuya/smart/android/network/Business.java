// Stand-in for the Tuya SDK's cloud request base (Tuya's SDK is not served): a request (API name,
// version, post data) goes to the in-memory Tuya cloud (TuyaCloud.api); its JSON answer is handed to
// the listener on the main thread as the asked type (a String as it stands), or the cloud's error.
// Requests of a business that was cancelled or destroyed are not answered.
package com.tuya.smart.android.network;

import com.google.gson.Gson;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.sdk.TuyaCloud;

public abstract class Business {
    public interface ResultListener<T> {
        void onFailure(BusinessResponse response, T result, String apiName);

        void onSuccess(BusinessResponse response, T result, String apiName);
    }

    private int generation;

    @SuppressWarnings("unchecked")
    public <T> void asyncRequest(ApiParams params, Class<T> type, ResultListener<T> listener) {
        int asked = generation;
        String json;
        TuyaCloud.Failure failure = null;
        try {
            json = TuyaCloud.get().api(params.getApiName(), params.getPostData(), params.isSessionRequire());
        } catch (TuyaCloud.Failure f) {
            json = null;
            failure = f;
        }
        String answer = json;
        TuyaCloud.Failure error = failure;
        TuyaCloud.post(() -> {
            if (asked != generation || listener == null) return;
            if (error != null) {
                listener.onFailure(new BusinessResponse(false, error.code, error.getMessage()), null, params.getApiName());
            } else {
                T result = type == String.class ? (T) answer : new Gson().fromJson(answer, type);
                listener.onSuccess(new BusinessResponse(true, null, null), result, params.getApiName());
            }
        });
    }

    public void asyncRequestBoolean(ApiParams params, ResultListener<Boolean> listener) {
        asyncRequest(params, Boolean.class, listener);
    }

    public void cancelAll() {
        generation++;
    }

    public void onDestroy() {
        generation++;
    }
}
