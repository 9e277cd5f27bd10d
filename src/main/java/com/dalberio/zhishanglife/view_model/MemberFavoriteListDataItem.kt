/*
 * Immutable holder for one listed item; its text fields and the untyped typeId may be null.
 */
package com.dalberio.zhishanglife.view_model

data class MemberFavoriteListDataItem(
    val coverImage: String?,
    val id: Int,
    val name: String?,
    val price: Double,
    val sales: Int,
    val status: String?,
    val typeId: Any?
)
