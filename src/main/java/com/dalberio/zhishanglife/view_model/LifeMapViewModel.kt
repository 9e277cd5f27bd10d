/*
 * Holds map state for a screen (coordinates, a city code, a picked point and a reverse-geocode
 * result) and fetches the member's location from /api/member/location through rxHttpRequest. The
 * parsed response is posted once through a single-fire event.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.model.LatLng
import com.amap.api.services.geocoder.RegeocodeResult
import com.dalberio.zhishanglife.ui.widget.SingleLiveEvent
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LifeMapViewModel : BaseViewModel() {

    var lng = 0.0

    var lat = MutableLiveData<Double>()

    var cityCode = ""

    val latLng = MutableLiveData<LatLng>()

    /**
     * Carries a full AMap reverse-geocode result rather than a bare coordinate.
     */
    val poiLatLng = MutableLiveData<RegeocodeResult>()

    val memberLocationData = SingleLiveEvent<MemberLocationData>()

    /**
     * Both arguments default to empty, so a call such as memberLocation("30.5", "") still takes
     * the branch that sends no coordinates at all.
     */
    fun memberLocation(lat: String = "", lng: String = "") {
        rxHttpRequest {
            onRequest = {
                // Coordinates are only sent when both of them are given
                memberLocationData.value = if (lat == "" || lng == "") {
                    RxHttp.get("/api/member/location")
                        .toParser(object : ResponseParser<MemberLocationData>() {})
                        .await()
                } else {
                    RxHttp.get("/api/member/location")
                        .add("latitude", lat)
                        .add("longitude", lng)
                        .toParser(object : ResponseParser<MemberLocationData>() {})
                        .await()
                }
            }
            requestCode = "/api/member/location"
        }
    }
}
