/*
 * Gives a list of summary address entries its own type; each entry keeps id, contact, phone,
 * address and default flag only.
 */
package com.dalberio.zhishanglife.view_model

class MemberAddressListData : ArrayList<MemberAddressListData.MemberAddressListDataItem>() {
    data class MemberAddressListDataItem(
        val address: String?,
        val addressDetail: String?,
        val contacts: String?,
        val id: Int,
        val isDefault: Boolean,
        val phone: String?
    )
}
