/*
 * Suspending view-model extension that sends a GET carrying phone, randstr and ticket and
 * publishes the parsed string reply.
 */
package com.dalberio.zhishanglife.view_model

import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun SHEnterViewModel.sendAuToCode(phone: String, randstr: String, ticket: String) {
    // If await throws, the assignment never runs and sendAuToCodeData keeps its old value.
    sendAuToCodeData.value = RxHttp
        .get("/api/user/login/sendCode")
        .add("phone", phone)
        .add("randstr", randstr)
        .add("ticket", ticket)
        .toParser(object : ResponseParser<String>() {})
        .await()
}
