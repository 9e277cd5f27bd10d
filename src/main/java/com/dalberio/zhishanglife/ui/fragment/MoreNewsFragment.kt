/*
 * Shows a paged news list filtered by a category picked from a chip group. Picking a chip sets
 * categoryId from the view model's category list and calls onLoadRetry, which clears the adapter
 * and asks for the first page. Pull-to-refresh and load-more request pages for the same
 * categoryId. Pages arrive through newsListData in onRequestSuccess and go into the adapter, while
 * failures of the news list request go to loadListError. initView asks for the categories and the
 * first page right away.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.MoreNewsAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentMorenewsBinding
import com.dalberio.zhishanglife.view_model.MoreNewsViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.loadListError
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.net.entity.base.LoadStatusEntity
import timber.log.Timber

/**
 * 新闻页面
 */

class MoreNewsFragment : BaseDbFragment<MoreNewsViewModel, FragmentMorenewsBinding>() {


    private val moreNewsAdapter: MoreNewsAdapter by lazy { MoreNewsAdapter() }

    /**
     * Category sent with every list request; 0 is what ChipA sets and what a chip falls back to
     * when the category data or its id is null.
     */
    private var categoryId = 0

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("新闻") {
        }

        mDataBind.apply {
            vm = mViewModel
            NewsChipGroup.setOnCheckedChangeListener { group, checkedId ->
                Timber.d("新闻页面 $group $checkedId")
                // Chip n maps to the entry at index n of newsCategoryListData, so chip order in
                // the layout must match the order of the category list.
                when (checkedId) {
                    R.id.Chip0 -> {
                        categoryId = mViewModel.newsCategoryListData.value?. get(0)?. id ?: 0
                        onLoadRetry()
                    }
                    R.id.Chip1 -> {
                        categoryId = mViewModel.newsCategoryListData.value?. get(1)?. id ?: 0
                        onLoadRetry()

                    }
                    R.id.Chip2 -> {
                        categoryId = mViewModel.newsCategoryListData.value?. get(2)?. id ?: 0
                        onLoadRetry()

                    }
                    R.id.Chip3 -> {
                        categoryId = mViewModel.newsCategoryListData.value?. get(3)?. id ?: 0
                        onLoadRetry()
                    }
                    R.id.Chip4 -> {
                        categoryId = mViewModel.newsCategoryListData.value?. get(4)?. id ?: 0
                        onLoadRetry()
                    }
                    R.id.Chip5 -> {
                        categoryId = mViewModel.newsCategoryListData.value?. get(5)?. id ?: 0
                        onLoadRetry()
                    }
                    R.id.Chip6 -> {
                        categoryId = mViewModel.newsCategoryListData.value?. get(6)?. id ?: 0
                        onLoadRetry()
                    }
                    R.id.Chip7 -> {
                        categoryId = mViewModel.newsCategoryListData.value?. get(7)?. id ?: 0
                        onLoadRetry()
                    }
                    R.id.Chip8 -> {
                        categoryId = mViewModel.newsCategoryListData.value?. get(8)?. id ?: 0
                        onLoadRetry()
                    }
                    R.id.ChipA -> {
                        categoryId = 0
                        onLoadRetry()
                    }
                    //默认
                    else -> {
                        // Any id not matched above checks ChipA again, whose own callback then
                        // sets categoryId to 0 and reloads.
                        mDataBind.ChipA.isChecked = true
                    }
                }
            }

            //配置列表
            Recyc.layoutManager = LinearLayoutManager(requireContext())
            Recyc.adapter = moreNewsAdapter

            // Refresh passes true to start over at the first page and load-more passes false to
            // append; both read categoryId at call time.
            RefreshLayoutA.refresh { mViewModel.newsList(categoryId, true) }.loadMore {
                mViewModel.newsList(categoryId, false)
            }
        }

        // Both requests start together, so the first page is loaded with categoryId 0 before any
        // category data has arrived.
        netRequest()
        onLoadRetry()
    }

    private fun netRequest() {
        mViewModel.newsCategoryList()
    }

    override fun onRequestSuccess() {
        mViewModel.run {
            newsListData.observerKt {
                // Counts each page delivered.
                pageIndex++
                moreNewsAdapter.loadListSuccess(it, mDataBind.RefreshLayoutA)
            }
            // Category data is only logged here; chips read it straight from the view model when
            // tapped.
            newsCategoryListData.observerKt { data ->
                Timber.d("获取新闻分类")
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the news list request are handled; other request codes are ignored
        // here.
        when (loadStatus.requestCode) {
            "/api/news/list" -> {
                moreNewsAdapter.loadListError(
                    loadStatus, uiStatusManager, mDataBind.RefreshLayoutA
                )
            }
        }
    }

    override fun onLoadRetry() {
        // Clearing first keeps the previous category's items from staying in the list while the
        // new one loads.
        moreNewsAdapter.deleteData()
        mViewModel.newsList(categoryId, true)
    }

    override fun showToolBar(): Boolean = true
}
