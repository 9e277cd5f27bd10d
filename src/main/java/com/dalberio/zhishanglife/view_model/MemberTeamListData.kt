/*
 * The team list is itself a mutable ArrayList, each item holding nullable avatar, phone, regtime
 * and an Int orderContent.
 */
package com.dalberio.zhishanglife.view_model

class MemberTeamListData : ArrayList<MemberTeamListData.MemberTeamListDataItem>() {
    data class MemberTeamListDataItem(
        val avatar: String?,
        val orderContent: Int,
        val phone: String?,
        val regtime: String?
    )
}
