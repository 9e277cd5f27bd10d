/*
 * Holds one category entry as an immutable value whose fields are all non-nullable, with dates
 * kept as plain strings.
 */
package com.dalberio.zhishanglife.view_model

data class B2cCategoryIndexDataItem(
    val createDate: String,
    val grade: Int,
    val icon: String,
    val id: Int,
    val modifyDate: String,
    val name: String,
    val parentId: Int
)
