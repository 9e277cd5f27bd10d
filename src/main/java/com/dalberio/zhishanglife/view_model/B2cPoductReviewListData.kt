/*
 * Holds one page of product reviews: a nullable list of entries plus paging counts and a hasMore
 * flag.
 */
package com.dalberio.zhishanglife.view_model

data class B2cPoductReviewListData(
    val contents: List<Content>?,
    val hasMore: Boolean,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPages: Int
) {
    /**
     * Holds one review; avatar is typed Any? and score is a nullable String, so neither gets a
     * numeric type check.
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
