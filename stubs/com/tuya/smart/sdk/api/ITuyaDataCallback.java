// Stand-in for the Tuya SDK (a device cloud, not rebuilt): a result callback with data.
package com.tuya.smart.sdk.api;

public interface ITuyaDataCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
