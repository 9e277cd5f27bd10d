// Stand-in for the Tuya SDK's MVP model base (Tuya's SDK is not served): a model reports its results
// to its presenter's handler as messages (what, obj).
package com.tuya.smart.android.mvp.model;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;

public abstract class BaseModel {
    protected Context mContext;
    protected SafeHandler mHandler;

    public BaseModel(Context context, SafeHandler handler) {
        mContext = context;
        mHandler = handler;
    }

    protected void resultSuccess(int what, Object obj) {
        if (mHandler != null) mHandler.sendMessage(Message.obtain(mHandler, what, obj));
    }

    /** Reports a failure: the message's obj is {code, error}. */
    protected void resultError(int what, String code, String error) {
        if (mHandler != null) mHandler.sendMessage(Message.obtain(mHandler, what, new String[]{code, error}));
    }

    public abstract void onDestroy();
}
