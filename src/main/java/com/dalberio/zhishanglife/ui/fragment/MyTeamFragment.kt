/*
 * Shows the user's team screen: a commission summary with today and month tabs above a paged
 * member list inside a refresh layout. onLoadRetry asks the view model for the summary and the
 * first list page. The results come back through the two observers set in onRequestSuccess, which
 * fill the header and feed the adapter. The view model's magicIndex flag picks which statistics
 * are shown: true for month, false for today, null for neither. A shared BaseViewModel signal
 * either reloads the screen or leaves it.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.MyTeamAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentMyTeamBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.MyTeamViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.setOnclickNoRepeat
import timber.log.Timber

/**
 * 我的团队
 */
class MyTeamFragment : BaseDbFragment<MyTeamViewModel, FragmentMyTeamBinding>() {

    /**
     * One adapter per fragment instance, created when initControl first attaches it to the list.
     */
    private val myTeamAdapter: MyTeamAdapter by lazy { MyTeamAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")

        // The signal lives on BaseViewModel, not on this screen's view model: true reloads both
        // requests, false pops this screen, and any other value is ignored.
        BaseViewModel.showRefreshLayoutData.observeInFragment(this) {
            if (it == true) onLoadRetry()
            else if (it == false) nav().navigateUp()
        }

        initControl()
        onLoadRetry()
    }

    /**
     * 控件
     */
    private fun initControl() {
        // Lets the layout's binding expressions read the view model.
        mDataBind.vm = mViewModel
        mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.Recyc.adapter = myTeamAdapter

        mDataBind.RefreshLayoutA.apply {
            // Pull-down passes true and load-more passes false to the same request; onLoadRetry
            // also passes true for the first load.
            refresh { mViewModel.memberTeamList(true) }.loadMore { mViewModel.memberTeamList(false) }
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.Back, mDataBind.Today, mDataBind.Month, mDataBind.Invite) {
            when (it.id) {
                //返回
                R.id.Back -> findNavController().navigateUp()
                //邀请
                R.id.Invite -> animationNav(R.id.action_myTeamFragment_to_inviteFragment)
                //切换本月
                R.id.Month -> {
                    // Writes only when the value changes, so observers of magicIndex are not
                    // notified again on a repeated tap.
                    if (mViewModel.magicIndex.value != true)
                        mViewModel.magicIndex.value = true

                    // If the summary has not arrived yet, the tab flag is still set, and the
                    // summary observer later draws the month figures from it.
                    val data = mViewModel.memberTeamCommissionInfoData.value ?: return@setOnclickNoRepeat
                    val monthStatistics = data.monthStatistics ?: return@setOnclickNoRepeat
                    mDataBind.DingDan.text = "${monthStatistics.orderCount}" //订单数量
                    mDataBind.HDYongJin.text = "${monthStatistics.commission}" //获得佣金
                    mDataBind.LeiJiYongJin.text = "${monthStatistics.commissionTotal}" //累计佣金
                }
                //切换今日
                R.id.Today -> {
                    // Mirrors the month branch, with false meaning today.
                    if (mViewModel.magicIndex.value != false)
                        mViewModel.magicIndex.value = false

                    val data = mViewModel.memberTeamCommissionInfoData.value ?: return@setOnclickNoRepeat
                    val todayStatistics = data.todayStatistics ?: return@setOnclickNoRepeat
                    mDataBind.DingDan.text = "${todayStatistics.orderCount}" //订单数量
                    mDataBind.HDYongJin.text = "${todayStatistics.commission}" //获得佣金
                    mDataBind.LeiJiYongJin.text = "${todayStatistics.commissionTotal}" //累计佣金
                }
            }
        }
    }

    override fun onRequestSuccess() {
        observerKt(mViewModel.memberTeamCommissionInfoData) { data ->
            if (data != null) {
                mDataBind.imageView10.loadImage(requireContext(), data.avatar.toString(), R.mipmap.default_head)
                mDataBind.Name.text = data.nickname
                // Redraws whichever tab magicIndex points to each time new summary data arrives;
                // when it is null, only the avatar and name change.
                when (mViewModel.magicIndex.value) {
                    //切换为今日
                    false -> {
                        val todayStatistics = data.todayStatistics
                        if (todayStatistics != null) {
                            mDataBind.DingDan.text = "${todayStatistics.orderCount}" //订单数量
                            mDataBind.HDYongJin.text = "${todayStatistics.commission}" //获得佣金
                            mDataBind.LeiJiYongJin.text = "${todayStatistics.commissionTotal}" //累计佣金
                        }
                    }
                    //切换为月度
                    true -> {
                        val monthStatistics = data.monthStatistics
                        if (monthStatistics != null) {
                            mDataBind.DingDan.text = "${monthStatistics.orderCount}" //订单数量
                            mDataBind.HDYongJin.text = "${monthStatistics.commission}" //获得佣金
                            mDataBind.LeiJiYongJin.text = "${monthStatistics.commissionTotal}" //累计佣金
                        }
                    }
                    null -> {}
                }
            }
        }

        observerKt(mViewModel.memberTeamListData) {
            if (it != null) {
                // Incremented once for each non-null list result, whether it came from a refresh
                // or a load-more.
                mViewModel.memberTeamListIndex += 1
                // For example, a total of 12 shows as 当前团队(12).
                mDataBind.ThisTeam.text = "当前团队(${it.total})"
                // Hands the page and the refresh layout to the shared list helper.
                myTeamAdapter.loadListSuccess(it, mDataBind.RefreshLayoutA)
            }
        }
    }

    /**
     * The screen draws its own Back button instead of using the base toolbar.
     */
    override fun showToolBar() = false

    override fun onLoadRetry() {
        mViewModel.memberTeamCommissionInfo()
        mViewModel.memberTeamList(true)
    }

    override fun statusBarMode(): Int = 0
}
