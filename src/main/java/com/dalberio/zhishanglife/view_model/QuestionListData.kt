/*
 * Title and content of one question in a category's question list.
 */
package com.dalberio.zhishanglife.view_model

data class QuestionListData(
    val content: String?,
    val title: String?
)
