/*
 * Immutable holder for balance and cumulative amounts plus a whole-number point count.
 */
package com.dalberio.zhishanglife.view_model

data class MemberInfoBalanceData(
    val balance: Double,
    val cumulative: Double,
    val point: Int
)
