/*
 * Shows a paged list of after-sale orders under a tab strip whose selected index is held in the
 * view model's magicIndex. Setting magicIndex, from the tag argument or a tab tap, reloads the
 * list from its first page. Pull-to-refresh reloads the first page and load-more asks for the next
 * one. List results and cancel outcomes come back through view-model data observed in
 * onRequestSuccess, which feeds the adapter and reloads the list after a cancel. A shared refresh
 * signal can also force a reload or leave this screen.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.CollectMagicAdapter
import com.dalberio.zhishanglife.ui.adapter.ShouHouIndentAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentIndentBinding
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.ShouHouDDViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.loadListError
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.net.entity.base.LoadStatusEntity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import timber.log.Timber

class ShouHouDDFragment :
    BaseDbFragment<ShouHouDDViewModel, FragmentIndentBinding>() {

    val shouHouIndentAdapter = ShouHouIndentAdapter()

    /**
     * Starting tab, read once from the arguments, or 0 when there are no arguments; for example,
     * tag 2 opens with the third tab selected.
     */
    private val tag by lazy {
        arguments?.getInt("tag") ?: 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("售后订单") {
        }
        // A true value reloads the first page, false navigates up, and null does nothing.
        BaseViewModel.showRefreshLayoutData.observeInFragment(this) {
            if (it == true) {
                mViewModel.b2cOrderAfterSaleList(true)
            } else if (it == false) {
                nav().navigateUp()
            }
        }
        initControl()
    }
    private fun initControl() {
        mDataBind.Magic.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.white
            )
        )
        val commonNavigatorAdapter = CollectMagicAdapter(requireContext(), 4)
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = commonNavigatorAdapter
        mDataBind.Magic.navigator = commonNavigator
        // Selects the starting tab in both the view model and the indicator; an onPageScrolled
        // offset of 0 places the indicator fully on that tab.
        mViewModel.magicIndex.value = tag
        mDataBind.Magic.onPageSelected(tag)
        mDataBind.Magic.onPageScrolled(tag, 0F, 0)


        commonNavigatorAdapter.setOnIndicatorTapClickListener(object : CollectMagicAdapter.OnIndicatorTapClickListener {
            override fun onTabClick(index: Int) {
                Timber.d("点击一次")
                mDataBind.Magic.onPageSelected(index)
                mDataBind.Magic.onPageScrolled(index, 0F, 0)
                // Only indices 0 to 4 update magicIndex; any other index moves the indicator but
                // leaves the list unchanged.
                when (index) {
                    0 -> mViewModel.magicIndex.value = 0
                    1 -> mViewModel.magicIndex.value = 1
                    2 -> mViewModel.magicIndex.value = 2
                    3 -> mViewModel.magicIndex.value = 3
                    4 -> mViewModel.magicIndex.value = 4
                }
            }
        })

        // Each tab change reloads the list from its first page.
        observerKt(mViewModel.magicIndex) {
            mViewModel.b2cOrderAfterSaleList(true)
        }
        //订单列表初始化
        mDataBind.Recyc.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = shouHouIndentAdapter
        }

        // Cancelling sends the row's sn to the view model; the list reloads only after
        // b2cOrderAfterSaleCancelData reports true.
        shouHouIndentAdapter.setOnCancelShouHouClickListener(object : ShouHouIndentAdapter.OnCancelShouHouClickListener {
            override fun onCancelShouHouClick(v: View, sn: String) {
                mViewModel.b2cOrderAfterSaleCancel(sn)
            }

        })

        // An argument of true restarts from the first page, and false requests the next page.
        mDataBind.RefreshLayoutA.refresh {
            mViewModel.b2cOrderAfterSaleList(true)
        }.loadMore {
            mViewModel.b2cOrderAfterSaleList(false)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures whose request code matches this path are shown on the list; other failures
        // are ignored here.
        if (loadStatus.requestCode == "/api/b2b2c/order/list") {
            shouHouIndentAdapter.loadListError(
                loadStatus, uiStatusManager,
                mDataBind.RefreshLayoutA
            )
        }
    }

    override fun onRequestSuccess() {
        mViewModel.apply {
            // A non-empty page advances b2cOrderAfterSaleListIndex, and an empty page leaves it
            // unchanged. Either way the adapter gets the result along with the refresh layout, and
            // a null result is skipped.
            observerKt(b2cOrderAfterSaleListData) {
                it?.apply {
                    if (contents.size > 0) {
                        b2cOrderAfterSaleListIndex++
                        Timber.d("刷新也一样")
                    }
                    shouHouIndentAdapter.loadListSuccess(
                        this,
                        mDataBind.RefreshLayoutA
                    )
                }
            }
            // Only a true result shows the toast and reloads the first page, so the cancelled
            // order's new state appears.
            observerKt(b2cOrderAfterSaleCancelData) {
                if (it == true) {
                    ToastUtils.show("取消售后成功")
                    mViewModel.b2cOrderAfterSaleList(true)
                }
            }
        }


    }

    override fun onLoadRetry() {
        mViewModel.apply {
        }
    }

    /**
     * Keeps the toolbar that initView gives its title and back action.
     */
    override fun showToolBar() = true

}
