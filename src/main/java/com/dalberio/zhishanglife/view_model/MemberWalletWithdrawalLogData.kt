/*
 * Immutable record with an integer id, a Double price and nullable strings for dates, number,
 * phone, name, reason and status.
 */
package com.dalberio.zhishanglife.view_model

data class MemberWalletWithdrawalLogData(
    val createDate: String?,
    val id: Int,
    val modifyDate: String?,
    val number: String?,
    val phone: String?,
    val price: Double,
    val realName: String?,
    val reason: String?,
    val status: String?
)
