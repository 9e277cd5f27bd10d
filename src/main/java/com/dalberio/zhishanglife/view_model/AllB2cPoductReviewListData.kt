/*
 * Models one product review entry from the paged review list response, with nested images.
 */
package com.dalberio.zhishanglife.view_model

data class AllB2cPoductReviewListData(
    val avatar: Any?,
    val evaluate: String?,
    val id: Int,
    val images: List<Image>?,
    val memberId: Int,
    val nickname: String?,
    val productId: Int,
    val reviewDate: String?,
    val score: Float?
) {
    /**
     * Wraps one review image; its url may be null.
     */
    data class Image(
        val url: String?
    )
}
