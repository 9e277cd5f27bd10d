/*
 * Retrofit service for logout: a POST to /api/user/login/out with the token in the AUTH header,
 * parsed as BaseLoginOutData.
 */
package com.dalberio.zhishanglife.ui.base

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST

interface BaseLoginOut {
    /**
     * 退出登录
     */
    @POST("/api/user/login/out")
    fun baseLoginOut(
        @Header("AUTH") token: String
    ): Call<BaseLoginOutData>
}
