/*
 * Holds one product row in a list; only status may be null, and every other field is required.
 */
package com.dalberio.zhishanglife.view_model

data class B2cPoductListData(
    val coverImage: String,
    val id: Int,
    val name: String,
    val price: Double,
    val sales: Int,
    val status: String?,
    val typeId: Int
)
