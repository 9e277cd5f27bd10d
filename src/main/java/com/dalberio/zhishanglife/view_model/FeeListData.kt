/*
 * Pairs a fee entry's title with its content; either may be null.
 */
package com.dalberio.zhishanglife.view_model

data class FeeListData(
        val content: String?,
        val title: String?
)
