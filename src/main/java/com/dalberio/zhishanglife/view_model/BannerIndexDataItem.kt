/*
 * Holds one banner entry with its image, title, link target, visibility and dates.
 */
package com.dalberio.zhishanglife.view_model

data class BannerIndexDataItem(
    val createDate: String,
    val id: Int,
    val image: String,
    val isShow: Boolean,
    val linkType: String,
    val modifyDate: String,
    val remark: String,
    val title: String,
    val type: String,
    val url: String
)
