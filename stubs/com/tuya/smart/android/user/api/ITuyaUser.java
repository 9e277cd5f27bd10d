// Stand-in for the Tuya SDK (a device cloud, not rebuilt): the user session of this process, kept by
// the in-memory cloud (TuyaCloud).
package com.tuya.smart.android.user.api;

import com.tuya.smart.home.sdk.TuyaCloud;

public class ITuyaUser {

    public boolean isLogin() {
        return TuyaCloud.get().isLogin();
    }

    /** Logs the uid in, registering it when new; with createHome a user without homes gets one. */
    public void loginOrRegisterWithUid(String countryCode, String uid, String passwd, boolean createHome,
                                       IUidLoginCallback callback) {
        TuyaCloud cloud = TuyaCloud.get();
        try {
            long homeId = cloud.loginOrRegister(uid, passwd, createHome);
            TuyaCloud.post(() -> callback.onSuccess(cloud.user(), homeId));
        } catch (TuyaCloud.Failure f) {
            TuyaCloud.post(() -> callback.onError(f.code, f.getMessage()));
        }
    }

    /** Ends the Tuya user session in this process; there is always one to end. */
    public void logout(ILogoutCallback callback) {
        TuyaCloud.get().logout();
        callback.onSuccess();
    }
}
