// Stand-in for the Tuya SDK's MVP model base (Tuya's SDK is not served): a model reports its results
// to its presenter's handler as messages (what, obj: a Result).
package com.tuya.smart.android.mvp.model;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;

public abstract class BaseModel {
    protected Context mContext;
    protected SafeHandler mHandler;

    public BaseModel(Context context, SafeHandler handler) {
        mContext = context;
        mHandler = handler;
    }

    protected void resultSuccess(int what, Object obj) {
        if (mHandler != null) mHandler.sendMessage(Message.obtain(mHandler, what, new Result(obj)));
    }

    /** Reports a failure: the message's obj is a Result with the code and error. */
    protected void resultError(int what, String code, String error) {
        if (mHandler != null) mHandler.sendMessage(Message.obtain(mHandler, what, new Result(code, error)));
    }

    public abstract void onDestroy();
}
