/*
 * Deprecated alias whose constructor passes straight through, so existing callers get the
 * fragment-based model unchanged.
 */
package com.tuya.smart.map.amap.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;

/**
 * 替换为{@link AMapFragmentModel}
 */
@Deprecated
public class AMapModel extends AMapFragmentModel {
    public AMapModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }
}
