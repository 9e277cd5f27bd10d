/*
 * Immutable data holder for one news list entry; only coverImage, publishType and title may be
 * null.
 */
package com.dalberio.zhishanglife.view_model

data class NewsListData(
    val collects: Int,
    val coverImage: String?,
    val id: Int,
    val likes: Int,
    val publishType: String?,
    val title: String?,
    val typeId: Int,
    val isCollect: Boolean,
    val isLike: Boolean,
    val releaseDate: String
)
