/*
 * Reverse-geocodes a list of points through the AMap search service on a computation thread, one
 * point at a time, then hands the collected addresses to the listener on the UI thread. Each point
 * gets a fresh latch. The asynchronous search callback fills in the address and counts the latch
 * down, while the worker waits up to 20 seconds before moving on. The output list keeps input
 * order and gets one entry per point, even when a search times out or returns nothing. A separate
 * helper converts a single GPS point to AMap coordinates synchronously.
 */
package com.tuya.smart.map.amap;

import android.app.Activity;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.tuya.smart.asynclib.schedulers.ThreadEnv;
import com.tuya.smart.map.bean.TuyaLatLonAddress;
import com.tuya.smart.map.bean.TuyaLatLonPoint;
import com.tuya.smart.map.callback.OnTuyaGeocodeSearchListener;
import com.tuya.smart.sdk.TuyaBaseSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TuyaAmpGeocodeSearch {
    /**
     * Shared between the worker loop and the current search callback; it is replaced for each
     * point, so the loop waits on one search at a time.
     */
    private CountDownLatch mDownLatch;

    /**
     * Returns at once; results arrive later through the listener. An interrupted wait calls
     * onTuyaRegeocodeError, but the loop still adds that point and continues.
     */
    public void getLocationAddress(final Activity activity, final List<TuyaLatLonPoint> points, final OnTuyaGeocodeSearchListener listener) {
        int size = points.size();
        // Sized to the input because exactly one address is appended per point.
        final List<TuyaLatLonAddress> list = new ArrayList<>(size);
        ThreadEnv.computation().execute(new Runnable() {
            @Override
            public void run() {
                for (TuyaLatLonPoint point : points) {
                    // A latch of count 1 lets one callback release the wait for this point only.
                    mDownLatch = new CountDownLatch(1);
                    final TuyaLatLonAddress latlonAddress = new TuyaLatLonAddress();
                    LatLng convert = null;
                    // Points not flagged isWgs84 are converted from GPS to AMap coordinates; if
                    // conversion throws, convert stays null.
                    if (!point.isWgs84) {
                        CoordinateConverter converter = new CoordinateConverter(activity);
                        converter.from(CoordinateConverter.CoordType.GPS);
                        converter.coord(new LatLng(point.latitude, point.longitude));
                        try {
                            convert = converter.convert();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The stored coordinates are the converted ones when conversion succeeded,
                    // otherwise the input values.
                    if (convert != null) {
                        latlonAddress.setLatitude(convert.latitude);
                        latlonAddress.setLongitude(convert.longitude);
                    } else {
                        latlonAddress.setLatitude(point.latitude);
                        latlonAddress.setLongitude(point.longitude);
                    }
                    // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                    RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(point.latitude, point.longitude), 200, GeocodeSearch.GPS);
                    // The query above is built from the input point, not the converted one, so the
                    // stored coordinates and the searched location can differ.
                    GeocodeSearch geocodeSearch = new GeocodeSearch(TuyaBaseSdk.getApplication());
                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                            if (regeocodeResult != null) {
                                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                                if (regeocodeAddress != null) {
                                    String format = regeocodeAddress.getFormatAddress();
                                    if (format != null) {
                                        latlonAddress.setAddress(format);
                                    }
                                    // Parts are joined with no separator, e.g. district "A",
                                    // township "B", street "C", direction "", number "1" give
                                    // "ABC1".
                                    String subAddress = "";
                                    String province = regeocodeAddress.getDistrict();
                                    if (province != null) {
                                        subAddress += province;
                                    }
                                    String city = regeocodeAddress.getTownship();
                                    if (city != null) {
                                        subAddress += city;
                                    }
                                    StreetNumber streetNumber = regeocodeAddress.getStreetNumber();
                                    if (streetNumber != null) {
                                        subAddress += streetNumber.getStreet();
                                        subAddress += streetNumber.getDirection();
                                        subAddress += streetNumber.getNumber();
                                    }
                                    latlonAddress.setSubAddress(subAddress);
                                }
                            }
                            // Runs even for a null result or address, so a failed search releases
                            // the worker without waiting out the timeout.
                            mDownLatch.countDown();
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                        }
                    });
                    geocodeSearch.getFromLocationAsyn(query);
                    try {
                        // The timeout result is ignored; after 20 seconds the point is added with
                        // whatever fields the callback has set by then.
                        mDownLatch.await(20, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        listener.onTuyaRegeocodeError();
                    }
                    list.add(latlonAddress);
                }
                // If the activity is finishing, the listener receives nothing at all.
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onTuyaRegeocodeSearched(list);
                        }
                    });

                }
            }
        });

    }

    /**
     * Runs on the caller's thread without catching conversion errors, and returns a new point with
     * only latitude and longitude set.
     */
    public TuyaLatLonPoint convert2AMapPoint(Activity activity, TuyaLatLonPoint point) {
        CoordinateConverter converter = new CoordinateConverter(activity);
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(new LatLng(point.latitude, point.longitude));
        TuyaLatLonPoint tp = new TuyaLatLonPoint();
        LatLng convert = converter.convert();
        tp.longitude = convert.longitude;
        tp.latitude = convert.latitude;
        return tp;
    }
}
