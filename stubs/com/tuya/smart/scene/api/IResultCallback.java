// Stand-in for the Tuya scene SDK (not rebuilt): a result callback with data.
package com.tuya.smart.scene.api;

public interface IResultCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
