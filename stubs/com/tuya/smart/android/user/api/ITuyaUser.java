// Stand-in for the Tuya SDK (a device cloud, not rebuilt): the user session of this process.
package com.tuya.smart.android.user.api;

public class ITuyaUser {
    /** Ends the Tuya user session in this process; there is always one to end. */
    public void logout(ILogoutCallback callback) {
        callback.onSuccess();
    }
}
