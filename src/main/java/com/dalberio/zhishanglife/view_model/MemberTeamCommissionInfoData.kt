/*
 * Member team commission summary holding avatar, nickname and two independently nullable
 * statistics blocks.
 */
package com.dalberio.zhishanglife.view_model

data class MemberTeamCommissionInfoData(
    val avatar: String?,
    val monthStatistics: MonthStatistics?,
    val nickname: String?,
    val todayStatistics: TodayStatistics?
) {
    /**
     * Month and today statistics have identical fields but are separate types, so neither
     * substitutes for the other.
     */
    data class MonthStatistics(
        val commission: Double,
        val commissionTotal: Double,
        val orderCount: Int
    )

    data class TodayStatistics(
        val commission: Double,
        val commissionTotal: Double,
        val orderCount: Int
    )
}
