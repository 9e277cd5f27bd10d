/*
 * Runs an AMap input-tips keyword search on an IO thread and reports the matches through the base
 * model's resultSuccess. Each tip that has a coordinate becomes a TuyaSearchAddressResult whose
 * address joins the district and address text. Tips without a point are skipped. Place detail
 * needs no lookup here: the result passed in is sent back as is.
 */
package com.tuya.smart.map.amap.model

import android.content.Context

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.tuya.smart.android.common.utils.L
import com.tuya.smart.android.common.utils.SafeHandler
import com.tuya.smart.asynclib.schedulers.ThreadEnv
import com.tuya.smart.map.bean.TuyaSearchAddressResult
import com.tuya.smart.map.mvp.model.BaseMapSearchAddressModel

class AMapSearchAddressModel(ctx: Context, handler: SafeHandler) : BaseMapSearchAddressModel(ctx, handler) {

    companion object {
        private const val TAG = "AMapSearchAddressModel"
    }

    override fun search(keyword: String, cityCode: String?) {
        L.d(TAG, "Search start: keyword = $keyword, city = $cityCode")
        // requestInputtips is a synchronous call, which is why the whole query runs inside the IO
        // executor rather than on the caller's thread.
        ThreadEnv.io().execute {
            val query = InputtipsQuery(keyword, cityCode)
            val inputTips = Inputtips(mContext, query)
            val data = ArrayList<TuyaSearchAddressResult>()
            // Any exception is only logged; the list built so far, which may be empty, is still
            // reported as a success below.
            try {
                val poiInfo = inputTips.requestInputtips()
                L.d(TAG, "Search end, result size：" + poiInfo?.size)
                if (!poiInfo.isNullOrEmpty()) {
                    var latLng: LatLonPoint?
                    for (tip in poiInfo) {
                        latLng = tip.point
                        if (latLng != null) {
                            data.add(
                                TuyaSearchAddressResult(
                                    tip.poiID ?: "",
                                    tip.name ?: "",
                                    tip.district.toString() + (tip.address ?: ""),
                                    latLng.latitude,
                                    latLng.longitude
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                L.d(TAG, "Search exception", e)
            }

            // message id 4 carries the search results
            resultSuccess(4, data)
        }
    }

    override fun getPlaceDetail(placeDetailResult: TuyaSearchAddressResult) {
        // message id 5 carries the place detail
        resultSuccess(5, placeDetailResult)
    }

    override fun onDestroy() {

    }

}
