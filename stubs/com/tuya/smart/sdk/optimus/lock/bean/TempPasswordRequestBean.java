// Stand-in for the Tuya lock SDK's temporary-password request (Tuya's SDK is not served): times in
// seconds, as the cloud takes them.
package com.tuya.smart.sdk.optimus.lock.bean;

public class TempPasswordRequestBean {
    public final String password, phone, effectiveTime, countryCode, type, name, invalidTime;

    public TempPasswordRequestBean(String password, String phone, String effectiveTime, String countryCode,
                                   String type, String name, String invalidTime) {
        this.password = password;
        this.phone = phone;
        this.effectiveTime = effectiveTime;
        this.countryCode = countryCode;
        this.type = type;
        this.name = name;
        this.invalidTime = invalidTime;
    }
}
