// Stand-in for the Tuya SDK's MVP result (Tuya's SDK is not served): what a model reports to its
// presenter in a message's obj: the value, or the failure's code and text.
package com.tuya.smart.android.mvp.bean;

public class Result {
    public Object obj;
    public String errorCode;
    public String error;

    public Result(Object obj) {
        this.obj = obj;
    }

    public Result(String errorCode, String error) {
        this.errorCode = errorCode;
        this.error = error;
    }
}
