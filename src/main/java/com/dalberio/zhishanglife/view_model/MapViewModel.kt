/*
 * Holds map state for observers: longitude and city code as plain fields, latitude, a position and
 * a reverse-geocode result as LiveData.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.model.LatLng
import com.amap.api.services.geocoder.RegeocodeResult
import com.dratalio.library.common.base.BaseViewModel

class MapViewModel : BaseViewModel() {
    var lng = 0.0
    var lat: MutableLiveData<Double> = MutableLiveData()
    var cityCode = ""
    val latLng = MutableLiveData<LatLng>()
    val poiLatLng = MutableLiveData<RegeocodeResult>()
}
