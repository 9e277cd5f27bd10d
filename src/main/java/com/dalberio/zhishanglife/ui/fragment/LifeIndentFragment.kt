/*
 * Shows life-service orders filtered by status tabs, with pull-to-refresh, load-more and order
 * cancelling. A tab tap writes a status value into the view model's magicIndex, and its observer
 * passes that status to the adapter and reloads the list. List pages arrive through
 * b2b2cOrderListData, which advances the view model's page counter before the adapter takes the
 * page. Back, from the toolbar or the hardware key, goes through onBackLayout.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.CollectMagicAdapter
import com.dalberio.zhishanglife.ui.adapter.LifeIndentAdapter
import com.dalberio.zhishanglife.ui.widget.nav
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.loadListError
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.net.entity.base.LoadStatusEntity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import timber.log.Timber
import com.dalberio.zhishanglife.ui.databinding.FragmentIndentBinding
import com.dalberio.zhishanglife.view_model.LifeIndentViewModel

class LifeIndentFragment : BaseDbFragment<LifeIndentViewModel, FragmentIndentBinding>() {

    internal val lifeIndentAdapter by lazy { LifeIndentAdapter() }

    private val tagIndex by lazy {
        // A null arguments bundle gives 0, and Bundle.getInt also returns 0 when the key is
        // absent.
        arguments?.getInt("tag") ?: 0
    }
    private val zhiFuCome by lazy {
        // Decides in onBackLayout whether back jumps to the main screen or simply pops; defaults
        // to false.
        arguments?.getBoolean("zhiFuCome") ?: false
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("生活订单") {
            onBackLayout()
        }
        initControl()
    }

    private fun initControl() {
        mDataBind.Magic.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        val magicIndicator_adapter = CollectMagicAdapter(requireContext(), 3)
        val commonNavigator = CommonNavigator(requireContext()).apply {
            isAdjustMode = true
            adapter = magicIndicator_adapter
        }
        mDataBind.Magic.navigator = commonNavigator
        // Seeds the selected status from the arguments so the list starts on the status the caller
        // asked for.
        mViewModel.magicIndex.value = tagIndex
        // There is no ViewPager here, so the indicator is moved by hand; offset 0 snaps it onto
        // the tab. The tag is a status value, and statuses 4 and 5 sit at tabs 3 and 4.
        val tabIndex = when (tagIndex) { 4 -> 3; 5 -> 4; else -> tagIndex }
        mDataBind.Magic.onPageSelected(tabIndex)
        mDataBind.Magic.onPageScrolled(tabIndex, 0f, 0)
        magicIndicator_adapter.setOnIndicatorTapClickListener(object : CollectMagicAdapter.OnIndicatorTapClickListener {
            override fun onTabClick(index: Int) {
                Timber.d("点击一次")
                mDataBind.Magic.onPageSelected(index)
                mDataBind.Magic.onPageScrolled(index, 0f, 0)
                // Tab positions map back to status values: tabs 0 to 2 pass through, tab 3 gives 4
                // and tab 4 gives 5; any other index leaves the status unchanged.
                if (index == 0) {
                    mViewModel.magicIndex.value = 0
                } else if (index == 1) {
                    mViewModel.magicIndex.value = 1
                } else if (index == 2) {
                    mViewModel.magicIndex.value = 2
                } else if (index == 3) {
                    mViewModel.magicIndex.value = 4
                } else if (index == 4) {
                    mViewModel.magicIndex.value = 5
                }
            }
        })
        // Each status change hands the new status to the adapter, then reloads with the same true
        // flag the pull-to-refresh handler uses.
        mViewModel.magicIndex.observerKt {
            lifeIndentAdapter.tags = it!!
            mViewModel.b2b2cOrderList(true)
        }
        mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.Recyc.adapter = lifeIndentAdapter
        // The cancel result comes back through b2b2cOrderCancelData, observed in onRequestSuccess.
        lifeIndentAdapter.setCancelIndent(object : LifeIndentAdapter.CancelIndent {
            override fun cancelIndent(sn: String) {
                mViewModel.b2b2cOrderCancel(sn)
            }
        })
        // Load-more passes false, relying on the page counter that onRequestSuccess advances.
        mDataBind.RefreshLayoutA.refresh {
            mViewModel.b2b2cOrderList(true)
        }.loadMore {
            mViewModel.b2b2cOrderList(false)
        }
    }

    /**
     * Shared by the toolbar back arrow and the key listener set in onResume.
     */
    fun onBackLayout() {
        if (zhiFuCome) {
            nav().navigate(R.id.action_lifeIndentFragment_to_mainFragment)
        } else {
            nav().navigateUp()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only the order list request code reaches the adapter's error handling; other failures
        // are ignored here.
        when (loadStatus.requestCode) {
            "/api/b2b2c/order/list" -> {
                lifeIndentAdapter.loadListError(loadStatus, uiStatusManager, mDataBind.RefreshLayoutA)
            }
        }
    }

    override fun onRequestSuccess() {
        // Null emissions are skipped, and an empty page leaves b2b2cOrderListIndex unchanged.
        mViewModel.b2b2cOrderListData.observerKt {
            it?.let {
                if (it.contents.size > 0) {
                    mViewModel.b2b2cOrderListIndex += 1
                }
                lifeIndentAdapter.loadListSuccess(it, mDataBind.RefreshLayoutA)
            }
        }

        mViewModel.b2b2cOrderCancelData.observerKt {
            // False or null does nothing; only true shows the toast and reloads with true.
            if (it == true) {
                ToastUtils.show("取消订单成功")
                mViewModel.b2b2cOrderList(true)
            }
        }
    }

    override fun showToolBar(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        /*这个fragment显示的时候调用*/
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the back key-down is consumed; every other event returns false and passes
                // on.
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        onBackLayout()
                        return true
                    } else {
                        return false
                    }
                } else {
                    return false
                }
            }
        })
    }

}
