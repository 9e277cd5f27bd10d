// Stand-in for the Tuya lighting SDK's callback (Tuya's SDK is not served).
package com.tuya.light.android.callback;

public interface ITuyaLightResultCallback<T> {
    void onSuccess(T result);

    void onFailure(String errorCode, String errorMessage);
}
