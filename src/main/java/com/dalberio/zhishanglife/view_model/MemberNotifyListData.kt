/*
 * One notice's text content and its time, kept as a string; both may be null.
 */
package com.dalberio.zhishanglife.view_model

data class MemberNotifyListData(
    val content: String?,
    val dateTime: String?
)
