// Stand-in for the Tuya map SDK (Tuya's SDK is not served): the address search screen.
package com.tuya.smart.map.mvp.view;

import com.tuya.smart.map.bean.TuyaSearchAddressResult;

import java.util.List;

public interface IMapSearchAddressView {
    void updateHistoryRecordsData(List<TuyaSearchAddressResult> data, boolean hasMore);

    void updateSearchResultsData(List<TuyaSearchAddressResult> data, boolean hasMore);

    void onSelectAddress(TuyaSearchAddressResult address);

    void showSelectAddressFailure();
}
