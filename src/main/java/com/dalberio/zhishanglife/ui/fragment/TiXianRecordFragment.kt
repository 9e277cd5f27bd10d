/*
 * Lists withdrawal records in a RecyclerView with pull-to-refresh and load-more. Both gestures
 * call the view model's log request, passing true from refresh and retry and false from load-more.
 * Each non-null page advances the view model's page index and goes to the adapter. Failures of the
 * log request go to the adapter's error handling along with the status manager and the refresh
 * layout.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.adapter.TiXianRecordAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentTiXianRecordBinding
import com.dalberio.zhishanglife.view_model.TiXianRecordViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.loadListError
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.net.entity.base.LoadStatusEntity
import timber.log.Timber

class TiXianRecordFragment : BaseDbFragment<TiXianRecordViewModel, FragmentTiXianRecordBinding>() {
    /**
     * Created on first use, when initControl attaches it to the list.
     */
    private val tiXianRecordAdapter by lazy { TiXianRecordAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")

        mToolbar.initBack("提现记录") {}
        initControl()
        onLoadRetry()
    }

    private fun initControl() {
        mDataBind.run {
            Recyc.layoutManager = LinearLayoutManager(requireContext())
            Recyc.adapter = tiXianRecordAdapter
            RefreshLayoutA.refresh {
                mViewModel.memberWalletWithdrawalLog(true)
            }.loadMore {
                mViewModel.memberWalletWithdrawalLog(false)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only errors whose request code matches the log path are handled; all others fall through
        // this override.
        when (loadStatus.requestCode) {
            "/api/member/wallet/log" -> {
                tiXianRecordAdapter.loadListError(loadStatus, uiStatusManager, mDataBind.RefreshLayoutA)
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.memberWalletWithdrawalLogData.observerKt {
            it ?: return@observerKt
            // The index advances on every non-null result, whether from a refresh or a load-more,
            // before the page reaches the adapter.
            mViewModel.memberWalletWithdrawalIndex++
            tiXianRecordAdapter.loadListSuccess(it, mDataBind.RefreshLayoutA)
            Timber.d("获取提现记录 $it")


        }
    }

    override fun onLoadRetry() {
        // The first load and every retry request with true, the same as pull-to-refresh.
        mViewModel.memberWalletWithdrawalLog(true)
    }

    override fun showToolBar(): Boolean {
        return true
    }


}
