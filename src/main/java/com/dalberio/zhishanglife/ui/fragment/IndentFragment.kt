/*
 * Shows a paged list of mall orders with a tab indicator along the top that filters the list. The
 * starting tab comes from the "tag" argument and is written into the view model's magicIndex. Each
 * later change to magicIndex, from a tab tap or from the initial value, sets the adapter's tab and
 * reloads the first page. Pull-to-refresh, load-more, order cancellation and the shared refresh
 * signal all go through b2cOrderList. Results come back through onRequestSuccess and
 * onRequestError.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.CollectMagicAdapter
import com.dalberio.zhishanglife.ui.adapter.ShangChengIndentAdapter
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.IndentViewModel
import com.dalberio.zhishanglife.ui.databinding.FragmentIndentBinding
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.loadListError
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.showDialogMessageA
import com.dratalio.library.net.entity.base.LoadStatusEntity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import timber.log.Timber

/**
 *订单列表
 */
class IndentFragment : BaseDbFragment<IndentViewModel, FragmentIndentBinding>() {
    /**
     * Starting tab index; 0 when there are no arguments or the key is absent.
     */
    private val tag: Int by lazy { arguments?.getInt("tag") ?: 0 }
    private val shangChengIndentAdapter: ShangChengIndentAdapter by lazy {
        ShangChengIndentAdapter()
    }
    /**
     * Empty when the argument is absent; any non-empty value sends the back action to the main
     * fragment instead of popping the stack.
     */
    private val ddzt : String by lazy {
        arguments?.getString("ddzt")?:""
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")

        mToolbar.initBack("商城订单", onBack = {
            onBackButton() })


        // True reloads from the first page, false leaves the screen, and null does nothing.
        BaseViewModel.showRefreshLayoutData.observeInFragment(this){
            if(it == true){
                mViewModel.b2cOrderList(true)
            }else if(it == false){
                nav().navigateUp()
            }

        }
        initControl()
    }

    private fun initControl(){

        mDataBind.Magic.run {
            setBackgroundColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.white
                )
            )
            val adapter = CollectMagicAdapter(requireContext(), 2)
            val commonNavigator = CommonNavigator(requireContext()).apply {
                isAdjustMode = true
            }
            commonNavigator.adapter = adapter
            navigator = commonNavigator
            // Selecting and scrolling to the same index right away makes the indicator start on
            // the tab passed in, not on tab 0.
            mViewModel.magicIndex.value = this@IndentFragment.tag
            onPageSelected(mViewModel.magicIndex.value!!)
            onPageScrolled(mViewModel.magicIndex.value!!, 0f, 0)
            adapter.setOnIndicatorTapClickListener(object :
                CollectMagicAdapter.OnIndicatorTapClickListener {
                override fun onTabClick(index: Int) {
                    Timber.d("点击一次")
                    mDataBind.Magic.onPageSelected(index)
                    mDataBind.Magic.onPageScrolled(index, 0f, 0)
                    // Only indexes 0 to 4 update magicIndex. A tap outside that range still moves
                    // the indicator but does not reload the list.
                    when (index) {
                        0 -> mViewModel.magicIndex.value = 0
                        1 -> mViewModel.magicIndex.value = 1
                        2 -> mViewModel.magicIndex.value = 2
                        3 -> mViewModel.magicIndex.value = 3
                        4 -> mViewModel.magicIndex.value = 4
                    }

                }
            })
        }

        mDataBind.Recyc.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = shangChengIndentAdapter
        }
        // Fires for the initial tab and for every tab change. The adapter learns the current tab
        // before the first page is requested for it.
        mViewModel.magicIndex.observerKt {
            shangChengIndentAdapter.tags = it!!
            mViewModel. b2cOrderList(true)
        }
        shangChengIndentAdapter.setOnItemClickListener(object : ShangChengIndentAdapter.OnItemClickListener{
            override fun onItemClick(v: View, sn: String, label: Int) {
                // Only label 0 (cancel) is handled. Once confirmed, the cancel result reloads the
                // list through the b2cOrderCancelData observer.
                when(label){
                    0->{
                        showDialogMessageA("请确认是否取消订单") {
                            mViewModel.b2cOrderCancel(sn)
                        }
                    }
                }
            }

        })

        // True asks for the first page and false asks for the next one.
        mDataBind.RefreshLayoutA.run {
            refresh {
                mViewModel.b2cOrderList(true)
            }.loadMore {
                mViewModel.b2cOrderList(false)
            }
        }
    }


    /**
     * Shared by the toolbar back arrow and the hardware back key, so both routes behave the same.
     */
    fun onBackButton(){
        if (ddzt!=""){
            animationNav(R.id.action_indentFragment_to_mainFragment)
        }else{
            nav().navigateUp()
        }
    }


    override fun onResume() {
        super.onResume()
        // The root view must be focusable and hold focus, or the key listener below never gets the
        // back key.
        this.view?.isFocusableInTouchMode = true
        this.view?.requestFocus()
        this.view?.setOnKeyListener { _, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                onBackButton()
                // Returning true consumes the key-down, so the system back handling does not run
                // on top of onBackButton.
                true
            } else {
                false
            }
        }
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only list-request failures are handled here; failures from other request codes, such as
        // cancellation, fall through with no UI change.
        when(loadStatus.requestCode){
            "/api/b2c/order/list"->{
                shangChengIndentAdapter.loadListError( loadStatus, uiStatusManager, mDataBind.RefreshLayoutA )
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.b2cOrderListData.observerKt {
            if(it == null)return@observerKt
            if(it.contents.size > 0){
                // The page index only advances when a page has items. For example, a page with
                // items moves it from n to n+1, while an empty page leaves it at n.
                mViewModel.b2cOrderListIndex++
            }
            shangChengIndentAdapter.loadListSuccess(it,mDataBind.RefreshLayoutA)
        }

        mViewModel.b2cOrderCancelData.observerKt {
            mViewModel.b2cOrderList(true)
        }


    }

    override fun showToolBar(): Boolean {
        return true
    }
}
