/*
 * Shows a two-pane category screen: a left list of categories and a right list holding only the
 * category at the selected index. The selected index lives in the view model's
 * rightRecyclerPosition. Left-item taps, pull-to-refresh and load-more all write to it, and one
 * observer redraws the right list and settles the refresh layout. onLoadRetry starts the category
 * request, and onRequestSuccess fills the left list and re-posts the current position so the right
 * list picks up the data.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.FenLeiLeftAdapter
import com.dalberio.zhishanglife.ui.adapter.FenLeiRightAdapter
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.databinding.FragmentCommodityFenLeiBinding
import com.dalberio.zhishanglife.view_model.B2cCatrgoryTreeData
import com.dalberio.zhishanglife.view_model.CommodityFenLeiViewModel
import com.dalberio.zhishanglife.view_model.PositionData
import com.dalberio.zhishanglife.view_model.SmartData
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.setOnclickNoRepeat
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

/**
 * 商品分类页面
 */

class CommodityFenLeiFragment : BaseDbFragment<CommodityFenLeiViewModel, FragmentCommodityFenLeiBinding>() {

    private val fenLeiLeftAdapter: FenLeiLeftAdapter by lazy {
        FenLeiLeftAdapter()
    }

    private val fenLeiRightAdapter: FenLeiRightAdapter by lazy {
        FenLeiRightAdapter()
    }

    override fun showToolBar(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("商品分类") { }
        initLeftRecyc()
        initSmartRefreshLayout()
        initRightRecyc()

        onLoadRetry()

        // Runs on every new position; without loaded category data, only the refresh-layout state
        // is updated.
        mViewModel.rightRecyclerPosition.observerKt { positionData ->
            positionData?.let {
                mViewModel.b2cCatrgoryTreeData.value?.let {
                    // The right list always gets a one-item list: the category at the selected
                    // index.
                    fenLeiRightAdapter.setData(rightAdapterDataDispose(it[positionData.i]))
                    Timber.d("数据是 xx ${it[positionData.i]}")
                }
                //刷新加载stop
                when (it.smartData) {
                    // Only refresh and load-more gestures are closed here, each after 500 ms; a
                    // left-list tap (NotHave) leaves the layout alone.
                    SmartData.Refresh -> mDataBind.SmartRefreshLayoutA.finishRefresh(500)
                    SmartData.Load -> mDataBind.SmartRefreshLayoutA.finishLoadMore(500)
                    else -> {}
                }
                // At the last index (for example, index 4 of 5 categories), load-more is closed
                // for good. Any other index re-enables both gestures and clears the no-more-data
                // flag, so stepping back from the end makes load-more usable again.
                if (it.i == mViewModel.rightRecyclerDataSize - 1) {
                    mDataBind.SmartRefreshLayoutA.apply {
                        finishLoadMoreWithNoMoreData()
                    }
                } else {
                    mDataBind.SmartRefreshLayoutA.apply {
                        setEnableRefresh(true)
                        setEnableLoadMore(true)
                        setNoMoreData(false)
                    }
                }
            }
        }
    }

    private fun rightAdapterDataDispose(item: B2cCatrgoryTreeData.B2cCatrgoryTreeDataItem): ArrayList<B2cCatrgoryTreeData.B2cCatrgoryTreeDataItem> {
        return arrayListOf(item)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Only the search view is wired, so the when only ever matches R.id.Search.
        setOnclickNoRepeat(mDataBind.Search) {
            when (it.id) {
                R.id.Search -> {
                    animationNav(R.id.action_commodityFenLeiFragment_to_searchFragment)
                }
                else -> {}
            }
        }
    }

    private fun initSmartRefreshLayout() {
        mDataBind.SmartRefreshLayoutA.apply {
            // Pull-up moves to the next category: from index 2 it sets 3, and with no position yet
            // it sets 1. upIsClick keeps the left adapter on the same index.
            this.loadMore {
                val newPosition = (mViewModel.rightRecyclerPosition.value?.i ?: 0) + 1
                mViewModel.rightRecyclerPosition.value = PositionData(SmartData.Load
                        , newPosition)
                fenLeiLeftAdapter.upIsClick(newPosition)
            }
            this.refresh {
                // Pull-down moves to the previous category: from 3 it sets 2, and with no position
                // yet it sets 0.
                var newPosition = (mViewModel.rightRecyclerPosition.value?.i ?: 1) - 1
                //下拉刷新 减下标 越下标通知
                newPosition =
                        if (newPosition == -1) {
                            finishRefresh(500)
                            Timer("toastNotRefresh", false).schedule(object : TimerTask() {
                                override fun run() {
                                    ToastUtils.show("到顶啦，无法加载上一项")
                                }
                            }, 500)
                            return@refresh
                        } else {
                            newPosition
                        }
                mViewModel.rightRecyclerPosition.value = PositionData(SmartData.Refresh
                        , newPosition)
                fenLeiLeftAdapter.upIsClick(newPosition)
            }
        }
    }

    private fun initLeftRecyc() {
        mDataBind.RecycLeft.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = fenLeiLeftAdapter
        }
        fenLeiLeftAdapter.setOnItemClickListener(object : FenLeiLeftAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                // A tap sets the position with NotHave, so the observer redraws the right list
                // without closing any refresh or load-more.
                mViewModel.rightRecyclerPosition.value = PositionData(
                        SmartData.NotHave
                        , position)
            }

        })
    }

    private fun initRightRecyc() {
        mDataBind.RecycRight.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = fenLeiRightAdapter
        }
    }

    override fun onRequestSuccess() {
        mViewModel.apply {
            b2cCatrgoryTreeData.observerKt { data ->
                Timber.d("商品分类列表 $data")
                data?.let {
                    fenLeiLeftAdapter.setData(it)
                    // Kept for the last-index check in the position observer.
                    rightRecyclerDataSize = it.size
                    // Re-assigning the current value fires the position observer again, so the
                    // right list is rebuilt from the new data.
                    rightRecyclerPosition.value = rightRecyclerPosition.value
                }
            }
        }
    }

    override fun onLoadRetry() {
        mViewModel.apply {
            b2cCatrgoryTree()
        }
    }
}
