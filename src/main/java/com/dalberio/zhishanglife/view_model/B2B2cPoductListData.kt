/*
 * Holds one product list entry with cover image, name, price, sales and type id.
 */
package com.dalberio.zhishanglife.view_model

data class B2B2cPoductListData(
    val coverImage: String?,
    val id: Int,
    val name: String?,
    val price: Double,
    val sales: Int,
    val status: String?,
    val typeId: Int
)
