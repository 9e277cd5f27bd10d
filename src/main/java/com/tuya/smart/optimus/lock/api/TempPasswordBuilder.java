/*
 * Collects the fields of a temporary lock password through chainable setters and turns them into a
 * TempPasswordRequestBean in build, which is reachable only from this package. Times are given in
 * milliseconds and sent as whole seconds in string form.
 */
package com.tuya.smart.optimus.lock.api;

import android.text.TextUtils;

import com.tuya.smart.sdk.optimus.lock.bean.TempPasswordRequestBean;

public class TempPasswordBuilder {

    private String password;
    private String phone;
    private String countryCode;
    private String name;
    private long effectiveTime;
    private long invalidTime;




    public TempPasswordBuilder password(String password){
        this.password = password;
        return this;
    }

    public TempPasswordBuilder effectiveTime(long time){
        this.effectiveTime = time;
        return this;
    }

    public TempPasswordBuilder name(String name){
        this.name = name;
        return this;
    }

    public TempPasswordBuilder invalidTime(long time){
        this.invalidTime = time;
        return this;
    }

    public TempPasswordBuilder phone(String phone){
        this.phone = phone;
        return this;
    }

    public TempPasswordBuilder countryCode(String code){
        this.countryCode = code;
        return this;
    }

    TempPasswordRequestBean build(){
        // Name and password are required: if either is null or empty, an IllegalArgumentException
        // is thrown before any field is changed.
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(password)){
            throw new IllegalArgumentException("Name or password should not null");
        }

        // A missing phone or country code becomes an empty string and is written back into the
        // builder, so later builds see the same value.
        if(this.phone == null){
            this.phone = "";
        }

        if(this.countryCode == null){
            this.countryCode = "";
        }

        // Integer division truncates, so an effectiveTime of 90500 becomes "90", and an unset time
        // becomes "0".
        return new TempPasswordRequestBean(
                password,
                phone,
                String.valueOf(effectiveTime / 1000),
                countryCode,
                "0",
                name,
                String.valueOf(invalidTime / 1000)
        );
    }
}
