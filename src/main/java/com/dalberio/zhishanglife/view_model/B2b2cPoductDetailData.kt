/*
 * Immutable holder for one product's details, with nullable text fields and a nested list of image
 * URLs.
 */
package com.dalberio.zhishanglife.view_model

data class B2b2cPoductDetailData(
    val caption: String?,
    val coverImage: String?,
    val id: Int,
    val images: List<Image>?,
    val isCollect: Boolean,
    val name: String?,
    val price: Double,
    val productDetail: String?,
    val sales: Int
) {
    data class Image(
        val url: String?
    )
}
