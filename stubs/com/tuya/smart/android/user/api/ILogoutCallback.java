// Stand-in for the Tuya SDK (a device cloud, not rebuilt): the result of logging the user out.
package com.tuya.smart.android.user.api;

public interface ILogoutCallback {
    void onSuccess();

    void onError(String code, String error);
}
