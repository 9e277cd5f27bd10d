/*
 * Holds one page of list results, and isRefresh is also true for a pageNum of 0 or less.
 */
package com.dratalio.library.net.entity.base

/**
 * 分页列表，pageNum 从 1 开始
 */
data class ApiPagerResponse<T>(
    val contents: ArrayList<T>,
    val total: Int,
    val hasMore: Boolean,
    val pageNum: Int,
    val pageSize: Int,
    val totalPages: Int
) {
    fun isEmpty() = contents.isEmpty()

    fun isRefresh() = pageNum <= 1
}
