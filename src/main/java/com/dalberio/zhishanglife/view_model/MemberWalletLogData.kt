/*
 * Wallet log entry shaped like the point log, but earning, expenditure and monthlyBalance are
 * Doubles.
 */
package com.dalberio.zhishanglife.view_model

data class MemberWalletLogData(
    val createDate: String?,
    val earning: Double,
    val expenditure: Double,
    val id: Int,
    val modifyDate: String?,
    val monthlyBalance: Double,
    val remark: String?,
    val type: String?
)
