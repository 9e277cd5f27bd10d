package com.dalberio.zhishanglife.wxapi

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 微信登录后绑定手机号，AUTH 为微信登录得到的临时 token
 */
interface BindingPhoneService {
    @FormUrlEncoded
    @POST("/api/user/bind/phone")
    fun userBindingPhonePost(
        @QueryMap queries: Map<String, String>,
        @FieldMap labels: Map<String, String>,
        @Header("AUTH") token: String
    ): Call<UserBindingPhonePostData>
}
