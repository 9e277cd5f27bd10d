// Stand-in for the Tuya map SDK (Tuya's SDK is not served): the addresses of positions.
package com.tuya.smart.map.callback;

import com.tuya.smart.map.bean.TuyaLatLonAddress;

import java.util.List;

public interface OnTuyaGeocodeSearchListener {
    void onTuyaRegeocodeSearched(List<TuyaLatLonAddress> addresses);

    void onTuyaRegeocodeError();
}
