// Stand-in for the Tuya map SDK (Tuya's SDK is not served): an address search of any provider. It
// reports 4 (the places found) and 5 (a place's detail) to its presenter's handler.
package com.tuya.smart.map.mvp.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.map.bean.TuyaSearchAddressResult;

public abstract class BaseMapSearchAddressModel extends BaseModel {
    public BaseMapSearchAddressModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    public abstract void search(String keyword, String cityCode);

    public abstract void getPlaceDetail(TuyaSearchAddressResult result);
}
