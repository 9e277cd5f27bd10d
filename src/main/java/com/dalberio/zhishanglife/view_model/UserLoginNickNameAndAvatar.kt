/*
 * Retrofit service for a GET that sends the token in the AUTH header and returns the
 * nickname-and-avatar response.
 */
package com.dalberio.zhishanglife.view_model

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface UserLoginNickNameAndAvatar {
    @GET("/api/user/login/nickNameAndAvatar")
    fun getUserLoginNickNameAndAvatar(@Header("AUTH") token: String):
            Call<UserLoginNickNameAndAvatarData>
}
