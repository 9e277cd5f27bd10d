/*
 * One question category record, as parsed from the category endpoint.
 */
package com.dalberio.zhishanglife.view_model

data class QuestionCategoryData(
    val createDate: String?,
    val id: Int,
    val isUsable: Boolean,
    val modifyDate: String?,
    val name: String?
)
