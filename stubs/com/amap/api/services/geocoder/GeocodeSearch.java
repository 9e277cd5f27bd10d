// Stand-in for the AMap search SDK (its geocoding is AMap's cloud): reverse geocoding over the
// stand-in's places (PlaceData). A position gets the province, city, district and township of the
// nearest place, and the places within the query's radius, nearest first; with no places known it
// fails (code 1901). The answer comes on the main thread, as the SDK's does.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {

    /** Coordinates in AMap's own system. */
    public static final String AMAP = "autonavi";
    /** GPS coordinates. */
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        OnGeocodeSearchListener to = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (to == null) return;
            RegeocodeAddress address = query == null || query.getPoint() == null ? null : regeocode(query);
            if (address == null) to.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
            else to.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static RegeocodeAddress regeocode(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        // The query's latLonType is never read in this stub, so GPS and AMap coordinates are
        // matched alike; AMap's geocoding treats a GPS point as needing conversion to its own
        // coordinates first.
        List<PlaceData.Place> byDistance = new ArrayList<>(PlaceData.places());
        if (byDistance.isEmpty()) return null;
        byDistance.sort(Comparator.comparingDouble(p -> PlaceData.distanceMetres(point, p.item.getLatLonPoint())));
        List<PoiItem> near = new ArrayList<>();
        for (PlaceData.Place place : byDistance) {
            if (PlaceData.distanceMetres(point, place.item.getLatLonPoint()) <= query.getRadius()) near.add(place.item);
        }
        PlaceData.Place nearest = byDistance.get(0);
        return new RegeocodeAddress(nearest.province, nearest.city, nearest.cityCode, nearest.district, nearest.township, near);
    }
}
