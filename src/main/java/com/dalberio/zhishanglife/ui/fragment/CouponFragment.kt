/*
 * Shows the member's coupons in three tabs, each a refresh layout with its own list, all fed by
 * one shared adapter. Tapping a tab swaps the visible layout, stores that tab's status in the view
 * model's thisIndex, clears the held list data and reloads the first page. Results arrive through
 * memberCouponListData, and thisIndex decides which refresh layout receives success or error
 * handling, so it must be set before any request whose result it routes. Pull-to-refresh and
 * load-more pass their own layout's status directly.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.activity.WebViewActivity
import com.dalberio.zhishanglife.ui.adapter.CollectMagicAdapter
import com.dalberio.zhishanglife.ui.adapter.CouponAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentCouponBinding
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.CouponViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.loadListError
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.net.entity.base.LoadStatusEntity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import timber.log.Timber

class CouponFragment : BaseDbFragment<CouponViewModel, FragmentCouponBinding>() {


    /**
     * RecycA, RecycB and RecycC all share this one adapter, so it holds the data of whichever
     * status was requested last.
     */
    private val couponAdapter: CouponAdapter by lazy { CouponAdapter() }
    /**
     * Stays true until tab 1 first attaches the shared adapter to RecycB; YGQIsFrist does the same
     * for tab 2 and RecycC.
     */
    var YSYIsFrist=true
    var YGQIsFrist=true
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel

        Timber.i("页面")
        mToolbar.initBack("优惠券") { }
        // A value of true reloads the current tab's first page, false leaves this screen, and null
        // does nothing.
        BaseViewModel.showRefreshLayoutData.observeInFragment(this) {
            if (it == true) {
                onLoadRetry()
            } else if (it == false) {
                nav().navigateUp()
            }
        }
        initControl()
    }

    private fun initControl() {
        val commonNavigator =
            CommonNavigator(requireContext())
        val titleIndicatorAdapter = CollectMagicAdapter(requireContext(), 1)

        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = titleIndicatorAdapter
        mDataBind.Magic.navigator=commonNavigator
        // Tab 0 starts selected, and RecycA is wired below, so tab 0 needs no first-time setup in
        // the listener.
        mDataBind.Magic.onPageSelected(0)
        mDataBind.Magic.onPageScrolled(0,0f,0)
        titleIndicatorAdapter.setOnIndicatorTapClickListener(object :
            CollectMagicAdapter.OnIndicatorTapClickListener {
            override fun onTabClick(index: Int) {
                mDataBind.Magic.onPageSelected(index)
                mDataBind.Magic.onPageScrolled(index,0f,0)
                when (index) {
                    0 -> {
                        mDataBind.RefreshLayoutA.visibility=View.VISIBLE
                        mDataBind.RefreshLayoutB.visibility=View.GONE
                        mDataBind.RefreshLayoutC.visibility=View.GONE
                        // onLoadRetry at the end of this listener reads thisIndex, so it must be
                        // set in each branch first.
                        mViewModel.thisIndex="USABLE"
                    }
                    1 -> {
                        mDataBind.RefreshLayoutA.visibility=View.GONE
                        mDataBind.RefreshLayoutB.visibility=View.VISIBLE
                        mDataBind.RefreshLayoutC.visibility=View.GONE
                        mViewModel.thisIndex="USED"
                        if (YSYIsFrist){
                            mDataBind.RecycB.layoutManager=LinearLayoutManager(requireContext())
                            mDataBind.RecycB.adapter=couponAdapter
                            YSYIsFrist=false
                        }

                    }
                    2 ->{
                        mDataBind.RefreshLayoutA.visibility=View.GONE
                        mDataBind.RefreshLayoutB.visibility=View.GONE
                        mDataBind.RefreshLayoutC.visibility=View.VISIBLE
                        mViewModel.thisIndex="EXPIRED"
                        if (YGQIsFrist){
                            mDataBind.RecycC.layoutManager=LinearLayoutManager(requireContext())
                            mDataBind.RecycC.adapter=couponAdapter
                            YGQIsFrist=false
                        }
                    }

                }
                // Setting null first keeps the previous tab's page out of the adapter; the
                // observer still increments memberCouponListIndex for this null but skips loading
                // it.
                mViewModel.memberCouponListData.value = null
                onLoadRetry()
            }
        })
        mDataBind.RecycA.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.RecycA.adapter = couponAdapter
      // Each layout requests its own status explicitly, with true for a first-page reload and
      // false for the next page.
      mDataBind.RefreshLayoutA.refresh {
          mViewModel.memberCouponList("USABLE",true)
      }.loadMore {
          mViewModel.memberCouponList("USABLE",false)
      }

        mDataBind.RefreshLayoutB.refresh {
           mViewModel.memberCouponList("USED",true)
        }.loadMore {
            mViewModel.memberCouponList("USED",false)
        }

        mDataBind.RefreshLayoutC.refresh {
            mViewModel.memberCouponList("EXPIRED", true)
        }.loadMore {
            mViewModel.memberCouponList("EXPIRED", false)
        }

    }

    /**
     * Only failures of the coupon list request are handled; the target layout comes from
     * thisIndex, and any value other than USED or EXPIRED falls back to RefreshLayoutA.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "/api/member/coupon/list" -> {
                couponAdapter.loadListError(
                    loadStatus,
                    uiStatusManager,
                    when (mViewModel.thisIndex) {
                        "USED" -> mDataBind.RefreshLayoutB
                        "EXPIRED" -> mDataBind.RefreshLayoutC
                        else -> mDataBind.RefreshLayoutA
                    }
                )
            }
            else -> {
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.apply {
            // Runs for every new value, including the null set on a tab switch, so
            // memberCouponListIndex is incremented before the null check; a thisIndex outside the
            // three statuses loads nothing.
            memberCouponListData.observerKt {
                memberCouponListIndex++
                it?.let {
                    when(thisIndex){
                        "USABLE"->
                        couponAdapter.loadListSuccess(it,mDataBind.RefreshLayoutA)

                        "EXPIRED"->
                            couponAdapter.loadListSuccess(it,mDataBind.RefreshLayoutC)
                        "USED"->
                            couponAdapter.loadListSuccess(it,mDataBind.RefreshLayoutB)

                    }
                }
            }

            // A non-null URL opens in WebViewActivity.
            couponViewData.observerKt {
                it?.let {url->
                    WebViewActivity.openUrl(requireActivity(),url, "领取优惠券")

                }
            }

        }
    }

    /**
     * Returning to this screen reloads the first page of whichever tab is current.
     */
    override fun onResume() {
        super.onResume()
        onLoadRetry()
    }

    override fun onLoadRetry() {
        mViewModel.memberCouponList(mViewModel.thisIndex,true)
    }

    override fun showToolBar(): Boolean {
        return true
    }

}
