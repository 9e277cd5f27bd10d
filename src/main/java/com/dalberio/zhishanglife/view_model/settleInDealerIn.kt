/*
 * Submits the dealer settle-in form as a POST, merging the caller's arguments with profile fields
 * already held by the view model, and stores the Boolean reply.
 */
package com.dalberio.zhishanglife.view_model

import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun SHEnterViewModel.settleInDealerIn(
    city: SHEnterViewModel.CityData,
    hasStore: Boolean,
    license: String,
    name: String,
    phone: String,
    code: String,
    business: Int
) {
    settleInDealerInData.value =
        RxHttp
            .postForm("/api/settleIn/dealer/in")
            .add("city", city.first + city.second)
            .add("hasStore", hasStore)
            .add("license", license)
            .add("name", name)
            .add("phone", phone)
            .add("code", code)
            .add("business", business)
            .add("age", "${year.value}-01-01")
            .add("education", getEducationTransform(education.value ?: ""))
            .add("email", email)
            .add("industry", knowCongShiHangYe)
            .add("sex", gender.name)
            .add("workingState", workState.name)
            .toParser(object : ResponseParser<Boolean>() {})
            .await()
}
