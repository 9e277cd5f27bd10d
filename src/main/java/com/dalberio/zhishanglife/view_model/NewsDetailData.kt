/*
 * Holds one news item as parsed from the detail request in NewsDetailsViewModel: title, content,
 * media URLs, dates, like and collect counts, and the isLike and isCollect flags.
 */
package com.dalberio.zhishanglife.view_model

/**
 * Every property is a read-only val, so a changed count or flag needs a new instance, for example
 * through copy.
 */
data class NewsDetailData(val author: String,
                          val collects: Int,
                          val content: String,
                          val coverImage: String,
                          val createDate: String,
                          val id: Int,
                          val isCollect: Boolean,
                          val isLike: Boolean,
                          val likes: Int,
                          val modifyDate: String,
                          val publishType: String,
                          val releaseDate: String,
                          val title: String,
                          val typeId: Int,
                          val videoUrl:String)
