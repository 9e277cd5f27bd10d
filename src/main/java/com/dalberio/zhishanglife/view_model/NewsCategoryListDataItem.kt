package com.dalberio.zhishanglife.view_model

/**
 * One news category.
 */
data class NewsCategoryListDataItem(
    val id: Int,
    val name: String
)
