/*
 * Immutable record of a member's address, contact, coordinates and default flag; addressDetail is
 * the only text field that cannot be null.
 */
package com.dalberio.zhishanglife.view_model

data class MemberAddressInfoData(
    val address: String?,
    val addressDetail: String,
    val contacts: String?,
    val createDate: String?,
    val id: Int,
    val isDefault: Boolean,
    val latitude: Double,
    val longitude: Double,
    val memberId: Int,
    val modifyDate: String?,
    val phone: String?
)
