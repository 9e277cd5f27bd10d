/*
 * Holds one product's review: price, quantity, score and text, review date and an optional list of
 * image URLs.
 */
package com.dalberio.zhishanglife.view_model

data class B2cOrderReviewDetailData(
    val evaluate: String?,
    val price: Double,
    val productId: Int,
    val productImage: String?,
    val productName: String?,
    val quantity: String?,
    val reviewDate: String?,
    val reviewImages: List<ReviewImage>?,
    val score: String?
) {
    data class ReviewImage(
        val url: String?
    )
}
