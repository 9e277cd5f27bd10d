// Stand-in for the Tuya Home SDK's result callback (Tuya's SDK is not served).
package com.tuya.smart.home.sdk.callback;

public interface ITuyaResultCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
