/*
 * Response envelope holding a code, a message and optional data with avatar and nickname.
 */
package com.dalberio.zhishanglife.view_model

data class UserLoginNickNameAndAvatarData(
    val code: Int,
    val `data`: Data?,
    val message: Any?
) {
    data class Data(
        val avatar: String?,
        val nickname: String?
    )
}
