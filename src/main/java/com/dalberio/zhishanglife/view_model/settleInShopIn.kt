/*
 * Posts the shop settle-in form with only the caller-supplied fields and stores the Boolean reply
 * in settleInShopInData; unlike the dealer form, it adds no profile fields from the view model.
 */
package com.dalberio.zhishanglife.view_model

import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun SHEnterViewModel.settleInShopIn(
    business: Int,
    city: SHEnterViewModel.CityData,
    hasStore: Boolean,
    license: String,
    name: String,
    phone: String,
    code: String
) {
    settleInShopInData.value =
        RxHttp
            .postForm("/api/settleIn/shop/in")
            .add("business", business)
            .add("city", city.first + city.second)
            .add("hasStore", hasStore)
            .add("license", license)
            .add("name", name)
            .add("phone", phone)
            .add("code", code)
            .toParser(object : ResponseParser<Boolean>() {})
            .await()
}
