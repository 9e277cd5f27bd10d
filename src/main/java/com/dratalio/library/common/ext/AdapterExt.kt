package com.dratalio.library.common.ext

import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.state.ErrorCallback
import com.dratalio.library.net.entity.base.ApiPagerResponse
import com.dratalio.library.net.entity.base.LoadStatusEntity
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.refresh(block: () -> Unit): SmartRefreshLayout = apply {
    setOnRefreshListener { block() }
}

fun SmartRefreshLayout.loadMore(block: () -> Unit): SmartRefreshLayout = apply {
    setOnLoadMoreListener { block() }
}

/**
 * 第一页替换列表（空列表显示空页，上一个列表的"没有更多"随之清除），之后的页追加；没有更多时关闭加载更多
 */
fun <T> BaseRvAdapter<T, *>.loadListSuccess(data: ApiPagerResponse<T>, refreshLayout: SmartRefreshLayout) {
    if (data.isRefresh()) {
        setData(data.contents)
        refreshLayout.finishRefresh()
        refreshLayout.resetNoMoreData()
    } else {
        addData(data.contents)
    }
    if (data.hasMore) refreshLayout.finishLoadMore() else refreshLayout.finishLoadMoreWithNoMoreData()
}

/**
 * 刷新失败且没有数据时显示错误页，加载更多失败只结束加载
 */
fun BaseRvAdapter<*, *>.loadListError(loadStatus: LoadStatusEntity, loadService: LoadService<*>, refreshLayout: SmartRefreshLayout) {
    if (loadStatus.isRefresh) {
        refreshLayout.finishRefresh(false)
        if (items.isEmpty()) loadService.showCallback(ErrorCallback::class.java)
    } else {
        refreshLayout.finishLoadMore(false)
    }
}
