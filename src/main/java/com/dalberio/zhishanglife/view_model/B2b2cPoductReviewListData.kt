/*
 * Holds one page of product reviews with its paging counters; each review carries its own nested
 * image type, separate from the product-detail image type.
 */
package com.dalberio.zhishanglife.view_model

data class B2b2cPoductReviewListData(
    val contents: List<Content>?,
    val hasMore: Boolean,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPages: Int
) {
    /**
     * One review entry; score and reviewDate are kept as strings, not numbers or dates.
     */
    data class Content(
        val avatar: Any?,
        val evaluate: String?,
        val id: Int,
        val images: List<Image>?,
        val memberId: Int,
        val nickname: String?,
        val productId: Int,
        val reviewDate: String?,
        val score: String?
    ) {
        data class Image(
            val url: String?
        )
    }
}
