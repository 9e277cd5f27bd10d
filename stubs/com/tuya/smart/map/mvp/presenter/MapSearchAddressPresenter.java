// Stand-in for the Tuya map SDK's address search presenter (Tuya's SDK is not served): searches with
// the map bundle's AMap search model (AMapSearchAddressModel) and shows the results a page at a time;
// keeps the places picked before (newest first, once each) for this process as the history.
package com.tuya.smart.map.mvp.presenter;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.map.amap.model.AMapSearchAddressModel;
import com.tuya.smart.map.bean.TuyaSearchAddressResult;
import com.tuya.smart.map.mvp.view.IMapSearchAddressView;

import java.util.ArrayList;
import java.util.List;

public class MapSearchAddressPresenter implements IMapSearchAddressPresenter {
    private static final int PAGE = 10;
    private static final List<TuyaSearchAddressResult> HISTORY = new ArrayList<>();

    private final IMapSearchAddressView view;
    private final AMapSearchAddressModel model;
    private List<TuyaSearchAddressResult> results = new ArrayList<>();
    private int shownResults;
    private int shownHistory;
    private String keyword = "";

    public MapSearchAddressPresenter(Context context, IMapSearchAddressView view) {
        this.view = view;
        model = new AMapSearchAddressModel(context, new SafeHandler(msg -> {
            handle(msg.what, ((Result) msg.obj).obj);
            return true;
        }));
    }

    @SuppressWarnings("unchecked")
    private void handle(int what, Object obj) {
        if (what == 4) {
            if (keyword.isEmpty()) return;
            results = (List<TuyaSearchAddressResult>) obj;
            shownResults = 0;
            loadMoreSearchResults();
        } else if (what == 5) {
            if (obj == null) view.showSelectAddressFailure();
            else view.onSelectAddress((TuyaSearchAddressResult) obj);
        }
    }

    @Override
    public void search(String keyword, String city) {
        this.keyword = keyword.trim();
        if (this.keyword.isEmpty()) getHistoryRecords(true);
        else model.search(this.keyword, city);
    }

    @Override
    public void loadMoreSearchResults() {
        shownResults = Math.min(results.size(), shownResults + PAGE);
        view.updateSearchResultsData(new ArrayList<>(results.subList(0, shownResults)), shownResults < results.size());
    }

    @Override
    public void getHistoryRecords(boolean fresh) {
        synchronized (HISTORY) {
            shownHistory = Math.min(HISTORY.size(), fresh ? PAGE : shownHistory + PAGE);
            view.updateHistoryRecordsData(new ArrayList<>(HISTORY.subList(0, shownHistory)), shownHistory < HISTORY.size());
        }
    }

    @Override
    public void clearHistoryRecords() {
        synchronized (HISTORY) {
            HISTORY.clear();
        }
        getHistoryRecords(true);
    }

    @Override
    public void getSelectedAddressDetail(TuyaSearchAddressResult item) {
        model.getPlaceDetail(item);
    }

    @Override
    public void addHistoryRecord(TuyaSearchAddressResult item) {
        synchronized (HISTORY) {
            HISTORY.removeIf(h -> h.getId().equals(item.getId()));
            HISTORY.add(0, item);
        }
    }
}
