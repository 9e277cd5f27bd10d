/*
 * Holds one product's details; text and list fields may be null, while the id, price, sales and
 * isCollect may not.
 */
package com.dalberio.zhishanglife.view_model

data class B2cPoductDetailData(
    val caption: String?,
    val coverImage: String?,
    val productDetail: String?,
    val id: Int,
    val images: List<Image>?,
    val isCollect: Boolean,
    val name: String?,
    val price: Double,
    val sales: Int,
    val specificationList: List<Specification>?
) {
    data class Image(
        val url: String?
    )
}
