/*
 * Shows the member's point balance and a paged log of point changes. initControl binds the
 * RecyclerView to the adapter and wires pull-to-refresh and load-more. Refresh and onLoadRetry
 * both request the balance and the first page of the log, while load-more asks for a further page.
 * Results come back through the view model's LiveData, which is observed in onRequestSuccess. A
 * shared BaseViewModel flag can trigger a reload or close the screen.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.adapter.MemberPointAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentJifenBinding
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.JiFenViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.loadListError
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.net.entity.base.LoadStatusEntity
import timber.log.Timber

class JiFenFragment : BaseDbFragment<JiFenViewModel, FragmentJifenBinding>() {

    private val memberPointAdapter: MemberPointAdapter by lazy { MemberPointAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("我的积分") {
        }
        // This flag is shared across view models. true reloads both requests, false navigates up,
        // and null does nothing.
        BaseViewModel.showRefreshLayoutData.observeInFragment(this) {
            if (it == true) {
                onLoadRetry()
            } else if (it == false) {
                nav(this).navigateUp()
            }
        }
        initControl()
        onLoadRetry()
    }

    /**
     * 初始化主要控件(下拉刷新、加载更多、adapter)
     */
    private fun initControl() {
        mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.Recyc.adapter = memberPointAdapter

        //下拉刷新与加载更多
        mDataBind.RefreshLayoutA.run {
            // Refresh calls memberPointLog with true, and load-more calls it with false.
            refresh {
                mViewModel.memberInfoBalance()
                mViewModel.memberPointLog(true)
            }.loadMore {
                mViewModel.memberPointLog(false)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "/api/member/point/log" -> {
                // Only failures whose requestCode is the point-log path are routed to the adapter
                // and refresh layout. A failed balance request falls through with no visible
                // change.
                memberPointAdapter.loadListError(loadStatus, uiStatusManager, mDataBind.RefreshLayoutA)
            }
        }
    }

    /**
     * 监听List类型请求完成
     */
    override fun onRequestSuccess() {
        mViewModel.run {
            /**
             * 监听 获取会员积分日志列表
             * */
            memberPointLogData.observerKt {
                if(it!=null){
                    // The view model's page counter is advanced once for each non-null page
                    // received, including the first page after a refresh.
                    memberPointLogIndex++
                    memberPointAdapter.loadListSuccess(it, mDataBind.RefreshLayoutA)
                    Timber.d("获取积分 $it")
                }
            }
            /**
             * 监听 获取个人信息和余额
             * */
            memberInfoBalanceData.observerKt {
                if(it!=null){
                    // point is shown through toString, so a numeric value appears exactly as
                    // stored.
                    mDataBind.textView33.text = it.point.toString()
                }
            }


        }
    }


    /**
     * Issues the same pair of requests as pull-to-refresh: the balance, then the first log page.
     */
    override fun onLoadRetry() {
        mViewModel.run {
            memberInfoBalance()
            memberPointLog(true)
        }
    }




    override fun showToolBar() = true


}
