// Stand-in for the Tuya SDK (a device cloud, not rebuilt): a result callback without data.
package com.tuya.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
