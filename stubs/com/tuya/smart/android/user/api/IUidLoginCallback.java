// Stand-in for the Tuya SDK (a device cloud, not rebuilt): the result of logging in by uid.
package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;

public interface IUidLoginCallback {
    void onSuccess(User user, long homeId);

    void onError(String code, String error);
}
