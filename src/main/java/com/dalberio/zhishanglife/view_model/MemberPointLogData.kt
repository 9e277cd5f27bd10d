/*
 * Immutable record of one member point log entry, with Int amounts and nullable text fields.
 */
package com.dalberio.zhishanglife.view_model

data class MemberPointLogData(
    val createDate: String?,
    val credit: Int,
    val debit: Int,
    val id: Int,
    val modifyDate: String?,
    val monthlyBalance: Int,
    val remark: String?,
    val type: String?
)
