/*
 * Fetches settle-in business data with a GET and publishes the parsed result to
 * settleInBusinessData once the call completes.
 */
package com.dalberio.zhishanglife.view_model

import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun SHEnterViewModel.settleInBusiness() {
    settleInBusinessData.value =
        RxHttp.get("/api/settleIn/business")
            .toParser(object : ResponseParser<SettleInBusinessData>() {})
            .await()
}
