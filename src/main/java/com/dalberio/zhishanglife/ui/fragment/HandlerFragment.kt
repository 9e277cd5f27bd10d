/*
 * Shows member notifications as a paged list with pull-to-refresh and load-more. The first load,
 * refresh and retry call memberNotifyList(true), while load-more calls it with false. Each page
 * comes back through memberNotifyListData and goes to the adapter together with the refresh
 * layout.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.adapter.HandlerAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentHandlerBinding
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.HandlerViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.initBack
import timber.log.Timber

class HandlerFragment : BaseDbFragment<HandlerViewModel, FragmentHandlerBinding>() {
    private val handlerAdapter: HandlerAdapter by lazy {
        HandlerAdapter()
    }
    override fun showToolBar() = true


    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("消息") {
        }
        mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.Recyc.adapter = handlerAdapter
        mDataBind.SmartRefreshLayoutA.refresh {
            mViewModel.memberNotifyList(true)
        }.loadMore {
            mViewModel.memberNotifyList(false)
        }
        // true reloads the list, false leaves the page
        BaseViewModel.showRefreshLayoutData.observeInFragment(this) {
            if (it == true) {
                onLoadRetry()
            } else if (it == false) {
                nav().navigateUp()
            }
        }
        // Runs after the refresh handlers and the observer are set up, so the first request is not
        // missed.
        onLoadRetry()
    }

    override fun onLoadRetry() {
        mViewModel.memberNotifyList(true)
    }

    override fun onRequestSuccess() {
        observerKt(mViewModel.memberNotifyListData) {
            if (it?.contents != null) {
                // Advances the page index only when contents is present, so a null response does
                // not skip a page on the next load-more.
                mViewModel.memberNotifyListIndex++
                handlerAdapter.loadListSuccess(it, mDataBind.SmartRefreshLayoutA)

            }
        }
    }

}
