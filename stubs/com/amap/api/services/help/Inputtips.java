// Stand-in for the AMap search SDK (its search is AMap's cloud): input tips over the stand-in's
// places (PlaceData): the places whose name or address holds the keyword, in the query's city when it
// names one (by name or city code). The asynchronous answer comes on the main thread, with code 1000.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public List<Tip> requestInputtips() throws AMapException {
        if (query.keyword == null || query.keyword.isEmpty()) throw new AMapException("keyword is empty");
        List<Tip> tips = new ArrayList<>();
        for (PlaceData.Place place : PlaceData.places()) {
            // This stub keeps only places in the query's city; AMap's input tips hold to the city
            // only when the query's city limit is set, and may otherwise give tips from other
            // cities.
            boolean inCity = query.city == null || query.city.isEmpty()
                    || query.city.equals(place.city) || query.city.equals(place.cityCode);
            String name = place.item.getTitle(), address = place.item.getSnippet();
            if (inCity && (name.contains(query.keyword) || address.contains(query.keyword))) {
                tips.add(new Tip(place.item.getPoiId(), name, place.district, address, place.item.getLatLonPoint()));
            }
        }
        return tips;
    }

    public void requestInputtipsAsyn() {
        InputtipsListener to = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (to == null) return;
            try {
                to.onGetInputtips(requestInputtips(), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                to.onGetInputtips(new ArrayList<>(), AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
            }
        });
    }
}
