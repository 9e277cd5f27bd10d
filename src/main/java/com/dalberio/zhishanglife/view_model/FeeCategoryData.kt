/*
 * Holds one fee category's id, its name and an optional icon.
 */
package com.dalberio.zhishanglife.view_model

data class FeeCategoryData(
        val icon: String?,
        val id: Int,
        val name: String?
)
