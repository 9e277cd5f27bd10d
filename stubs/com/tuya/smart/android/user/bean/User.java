// Stand-in for the Tuya SDK (a device cloud, not rebuilt): the logged-in Tuya user.
package com.tuya.smart.android.user.bean;

public class User {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
