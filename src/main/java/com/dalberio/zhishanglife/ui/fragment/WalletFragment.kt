/*
 * Shows the member's wallet balance and a paged list of wallet log entries, both loaded through
 * WalletViewModel. Pull-to-refresh reloads the balance and the first log page, and load-more asks
 * for the next page. The observers set in onRequestSuccess write the results into the adapter and
 * the balance text. Failures of the log request go to the adapter's error handling. The button
 * bound in onBindViewClick navigates on only once a nonzero balance has been loaded.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.WalletAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentWalletBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.WalletViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.loadListError
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.ext.smartDecimal
import com.dratalio.library.net.entity.base.LoadStatusEntity
import timber.log.Timber

/**
 * 我的钱包
 */
class WalletFragment : BaseDbFragment<WalletViewModel, FragmentWalletBinding>() {
    private val walletAdapter by lazy {
        WalletAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("我的钱包") {}
        with(mDataBind) {
            Recyc.layoutManager = LinearLayoutManager(requireContext())
            Recyc.adapter = walletAdapter
            RefreshLayoutA.refresh() {
                mViewModel.memberInfoBalance()
                mViewModel.memberWalletLog(true)
            }.loadMore {
                mViewModel.memberWalletLog(false)
            }
        }
        BaseViewModel.showRefreshLayoutData.observeInFragment(this) {
            if (it == true) {
                onLoadRetry()
            } else if (it == false) {
                nav().navigateUp()
            }
        }

        onLoadRetry()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.TiXian) {
            when (it.id) {
                R.id.TiXian -> {
                    // A balance that has not loaded yet counts as 0.0. Until memberInfoBalance
                    // returns a nonzero value, a tap shows a toast instead of navigating.
                    if ((mViewModel.memberInfoBalanceData.value?.balance ?: 0.0) == 0.0) {
                        ToastUtils.show("账户余额为0无法提现")
                    } else {

                        animationNav(R.id.action_walletFragment_to_tiXianFragment)
                    }

                }
            }
        }
    }

    override fun onRequestSuccess() {

        observerKt(mViewModel.memberWalletLogData) {
            it?.let {
                // The view model's page counter goes up once for each delivered page, before the
                // adapter receives that page.
                mViewModel.memberWalletLogIndex++
                walletAdapter.loadListSuccess(it, mDataBind.RefreshLayoutA)
                Timber.d("获取钱包明细 $it")
            }
        }

        observerKt(mViewModel.memberInfoBalanceData) {
            it?.let {
                mDataBind.textView36.setText(it.balance.smartDecimal())
            }
        }
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Matching on the request path keeps balance failures away from the list, so only the
        // wallet log request sets the list's error state.
        if (loadStatus.requestCode == "/api/member/wallet/log") {
            walletAdapter.loadListError(loadStatus, uiStatusManager, mDataBind.RefreshLayoutA)
        }
    }


    override fun onLoadRetry() {
        mViewModel.memberInfoBalance()
        mViewModel.memberWalletLog(true)

    }

    override fun showToolBar(): Boolean = true
}
