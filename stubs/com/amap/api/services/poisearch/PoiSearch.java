// Stand-in for the AMap search SDK (its search is AMap's cloud): searches the places of the
// stand-in's data file (PlaceData). With a bound it finds the places within the bound's radius of
// its centre, nearest first, whose name or address holds the keyword (any place for no keyword);
// without one, the places whose name or address holds the keyword, in the query's city when it
// names one (by name or city code); a search without bound and keyword is refused (code 1901).
// Pages count from 1. The answer comes on the main thread, as the SDK's does.
package com.amap.api.services.poisearch;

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

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query == null ? "" : query;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        OnPoiSearchListener to = listener;
        Query q = query;
        SearchBound b = bound;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (to == null) return;
            // A category alone does not count here, so a category-only query is refused; AMap's
            // search accepts either a keyword or a category.
            if (q == null || (b == null && q.getQueryString().isEmpty())) {
                to.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            to.onPoiSearched(search(q, b), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static PoiResult search(Query q, SearchBound b) {
        List<PlaceData.Place> found = new ArrayList<>();
        for (PlaceData.Place place : PlaceData.places()) {
            String keyword = q.getQueryString();
            // The query's category is never used in this stub, unlike AMap's search, which also
            // matches places by their type.
            if (!keyword.isEmpty() && !place.item.getTitle().contains(keyword) && !place.item.getSnippet().contains(keyword)) continue;
            if (b != null) {
                if (PlaceData.distanceMetres(b.getCenter(), place.item.getLatLonPoint()) > b.getRange()) continue;
            } else if (!q.getCity().isEmpty() && !place.city.contains(q.getCity()) && !place.cityCode.equals(q.getCity())) {
                continue;
            }
            found.add(place);
        }
        if (b != null) {
            found.sort(Comparator.comparingDouble(p -> PlaceData.distanceMetres(b.getCenter(), p.item.getLatLonPoint())));
        }
        int size = Math.max(1, q.getPageSize());
        int from = Math.min(found.size(), (Math.max(1, q.getPageNum()) - 1) * size);
        int to = Math.min(found.size(), from + size);
        ArrayList<PoiItem> page = new ArrayList<>();
        for (PlaceData.Place place : found.subList(from, to)) page.add(place.item);
        return new PoiResult(page, (found.size() + size - 1) / size, q);
    }
}
