/*
 * Shows one news item chosen by the "id" argument and lets the user toggle like and favorite on
 * it. initView subscribes to a shared refresh signal and makes the first detail request.
 * onRequestSuccess registers observers that fill the views from the detail data. The same
 * observers then flip the like and favorite counters locally whenever a toggle request reports
 * back.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.FragmentNewsDetailsBinding
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.NewsDetailsViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import timber.log.Timber

class NewsDetailsFragment :BaseDbFragment<NewsDetailsViewModel, FragmentNewsDetailsBinding>() {
    /**
     * Falls back to 0 when there are no arguments or no "id" key; it is lazy so that arguments are
     * read only after the fragment is set up.
     */
    private val requestId by lazy { arguments?.getInt("id")?:0 }

    override fun showToolBar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("新闻详情") {}
        // A shared BaseViewModel signal: true re-runs the detail request, false leaves the screen,
        // and null is ignored.
        BaseViewModel.showRefreshLayoutData.observeInFragment(this, Observer {
            if (it == true) {
                this.onLoadRetry()
            } else if (it == false) {
                nav().navigateUp()
            }
        })
        // Makes the first detail request once the refresh observer is registered.
        onLoadRetry()
    }

    override fun onBindViewClick() {
        // Both views send the current requestId, and the counters change only when the matching
        // view-model data arrives in onRequestSuccess.
        setOnclickNoRepeat(mDataBind.Good,mDataBind.Xing) {
            when (it.id) {
                R.id.Good -> {
                    mViewModel.newsLike(requestId)
                }
                R.id.Xing -> {
                    mViewModel.newsFavorite(requestId)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        observerKt(mViewModel.newsDetailData) {
            mDataBind.Title.text = it?.title
            mDataBind.Date.text = it?.releaseDate
            mDataBind.Good.text = it?.likes.toString()
            // isSelected holds the liked state, which the newsLikeData observer reads to choose
            // between +1 and -1.
            mDataBind.Good.isSelected = it?.isLike == true
            mDataBind.Xing.text = it?.collects.toString()
            mDataBind.Xing.isSelected = it?.isCollect == true
            // Renders the content as an HTML string with no base URL.
            mDataBind.Content.loadDataWithBaseURL(null, it?.content.toString(), "text/html", "utf-8", null)
        }
        observerKt(mViewModel.newsFavoriteData) {
            val good = mDataBind.Xing
            // Adjusts the shown count without refetching: if selected with "5", it becomes "4" and
            // unselected; if unselected with "5", it becomes "6" and selected.
            good.text = if (good.isSelected) (good.text.toString().toInt() - 1).toString() else (good.text.toString().toInt() + 1).toString()
            good.isSelected = !good.isSelected
            }
        observerKt(mViewModel.newsLikeData) {
            val good = mDataBind.Good
            // The same local toggle as for favorites, applied to the like count and state.
            good.text = if (good.isSelected) (good.text.toString().toInt()-1).toString() else (good.text.toString().toInt()+1).toString()
            good.isSelected= !good.isSelected
        }
    }

    override fun onLoadRetry() {
        // Used both for the first load and for retries triggered by the refresh signal.
        mViewModel.newsDetail(requestId)
    }
}
