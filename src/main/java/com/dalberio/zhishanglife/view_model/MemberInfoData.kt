/*
 * Immutable profile fields; every text field may be null, but isBind never is.
 */
package com.dalberio.zhishanglife.view_model

data class MemberInfoData(
    val avatar: String?,
    val gender: String?,
    val idNumber: String?,
    val inviteCode: String?,
    val isBind: Boolean,
    val nickname: String?
)
