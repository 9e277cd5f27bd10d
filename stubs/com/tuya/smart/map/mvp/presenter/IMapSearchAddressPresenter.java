// Stand-in for the Tuya map SDK (Tuya's SDK is not served): the address search screen's presenter.
package com.tuya.smart.map.mvp.presenter;

import com.tuya.smart.map.bean.TuyaSearchAddressResult;

public interface IMapSearchAddressPresenter {
    void search(String keyword, String city);

    void loadMoreSearchResults();

    /** The first page when fresh, else one page more. */
    void getHistoryRecords(boolean fresh);

    void clearHistoryRecords();

    void getSelectedAddressDetail(TuyaSearchAddressResult item);

    void addHistoryRecord(TuyaSearchAddressResult item);
}
