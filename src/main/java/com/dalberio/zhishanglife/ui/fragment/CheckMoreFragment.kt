/*
 * A two-pane category browser: the left list shows every item of the category tree, and the right
 * list shows only the item at the currently selected index. That index lives in the view model's
 * rightRecyclerPosition as a PositionData, which pairs it with a SmartData tag. Left-item clicks,
 * pull-up load and pull-down refresh all write new values there. One observer redraws the right
 * list, ends any matching refresh animation and toggles paging at the last index. onLoadRetry
 * requests the tree, and onRequestSuccess fills the left list and replays the current position so
 * the right side renders once data exists.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.CheckMoreLeftAdapter
import com.dalberio.zhishanglife.ui.adapter.CheckMoreRightAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentCheckMoreBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.B2b2cCatrgoryTreeData.B2b2cCatrgoryTreeDataItem
import com.dalberio.zhishanglife.view_model.CheckMoreViewModel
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
import kotlin.concurrent.schedule

/** 分类 查看更多 */
class CheckMoreFragment :
    BaseDbFragment<CheckMoreViewModel, FragmentCheckMoreBinding>() {

    //分类左边列表
    private val checkMoreLeftAdapter: CheckMoreLeftAdapter by lazy {
        CheckMoreLeftAdapter()
    }

    //分类右边列表
    private val checkMoreRightAdapter: CheckMoreRightAdapter by lazy {
        CheckMoreRightAdapter()
    }

    /**
     * Adapters and the refresh layout are wired before the tree is requested and the position
     * observer is registered, so every callback finds its views ready.
     */
    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("查看更多") {
        }
        initLeftRecyc()
        initSmartRefreshLayout()
        initRightRecyc()
        onLoadRetry()
        mViewModel.run {
            rightRecyclerPosition.observerKt {
                it?.run {
                    b2b2cCatrgoryTreeData.value?.run {
                        // The right list receives a one-element list holding the tree item at the
                        // chosen index; while the tree is still null this step is skipped.
                        checkMoreRightAdapter.setData(rightAdapterDataDispose(this[it.i]))
                    }
                    mDataBind.SmartRefreshLayoutA.run {
                        // The tag records which gesture set the position; NotHave, written by left
                        // clicks, ends no animation.
                        when (smartData) {
                            SmartData.Load -> finishLoadMore(500)
                            SmartData.Refresh -> finishRefresh(500)
                            else -> {
                            }
                        }

                        // With a size of 5, index 4 closes loading with a no-more-data footer. Any
                        // other index re-enables both gestures and clears that flag, so stepping
                        // back from the end lets loading work again.
                        if (it.i == mViewModel.rightRecyclerDataSize - 1) {//左边最后一个
                            finishLoadMoreWithNoMoreData()
                        } else {
                            setEnableRefresh(true)//是否启用下拉刷新功能
                            setEnableLoadMore(true)//是否启用上拉加载功能
                            setNoMoreData(false)
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        //防止重复单击
        setOnclickNoRepeat(mDataBind.Search) {
            when (it.id) {
                R.id.Search -> {
                    animationNav(R.id.action_checkMoreFragment_to_searchFragment)
                }
            }
        }
    }

    private fun initLeftRecyc() = mDataBind.RecycLeft.run {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = checkMoreLeftAdapter
        checkMoreLeftAdapter.setOnItemClickListener(object :
            CheckMoreLeftAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                // A left click jumps straight to that category, tagged NotHave so no refresh
                // animation is finished for it.
                mViewModel.rightRecyclerPosition.value = PositionData(SmartData.NotHave, position)//附带
            }
        })

    }

    private fun initRightRecyc() = mDataBind.RecycRight.run {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = checkMoreRightAdapter
    }

    private fun initSmartRefreshLayout() = mDataBind.SmartRefreshLayoutA.run {
        //上拉加载
        loadMore {
            // The next index is the current one plus 1, for example 2 becomes 3; with no position
            // yet it is 0 + 1 = 1. The left adapter's highlight is then moved to the same index.
            val index = (mViewModel.rightRecyclerPosition.value?.i ?: 0) + 1 //没值为1
            mViewModel.rightRecyclerPosition.value = PositionData(SmartData.Load, index)//附带
            //右边变成加载的 同时 左边也要变为单击
            checkMoreLeftAdapter.upIsClick(index)
        }
        //下拉刷新
        refresh {
            // The previous index is the current one minus 1, or 0 when no position exists. From
            // index 0 this gives -1, which means the top has been reached.
            val index = (mViewModel.rightRecyclerPosition.value?.i ?: 1) - 1 //没值为0
            if (index == -1) {
                // The animation ends without changing the position, and a Timer shows the "already
                // at top" toast 500 ms later.
                finishRefresh(500)
                Timer("toastNotRefresh", false).schedule(500) {
                    ToastUtils.show("到顶啦，无法加载上一项")
                }
                return@refresh
            }
            mViewModel.rightRecyclerPosition.value = PositionData(SmartData.Refresh, index)//附带
            //右边变成加载的 同时 左边也要变为单击
            checkMoreLeftAdapter.upIsClick(index)
        }
    }

    /**
     * A single tree item is wrapped in a list because the right adapter's setData takes a list.
     */
    private fun rightAdapterDataDispose(item: B2b2cCatrgoryTreeDataItem): ArrayList<B2b2cCatrgoryTreeDataItem> {
        return arrayListOf(item)
    }

    /**
     * Each tree delivery refills the left list and stores its size, the bound checked for the last
     * index. The position is then reassigned to itself so the position observer runs again now
     * that the tree exists; a null position stays null and renders nothing.
     */
    override fun onRequestSuccess() {
        //左边的list
        mViewModel.b2b2cCatrgoryTreeData.observerKt {
            Timber.d("商品分类列表 $it")
            it?.run {
                checkMoreLeftAdapter.setData(this)//设置值
                mViewModel.rightRecyclerDataSize = size //右边最大值
                //重新通知当前位置
                mViewModel.rightRecyclerPosition.value =
                    mViewModel.rightRecyclerPosition.value
            }
        }
    }

    override fun onLoadRetry() {
        // This starts the category tree request; initView also calls it for the first load.
        mViewModel.b2b2cCatrgoryTree()
    }

    override fun showToolBar(): Boolean {
        // True keeps the toolbar whose back button and title initView sets up.
        return true
    }
    
}
