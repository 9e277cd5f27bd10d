/*
 * Runs the member "mine" screen: it shows the profile, balance, points, the unread-message red
 * point and an order-count badge, and it routes taps on its entries to other screens. Each
 * onResume calls onLoadRetry, which starts four view-model requests. The observers registered in
 * onRequestSuccess write the results into the bound views. The view model's magicIndex holds which
 * of the two tab groups is showing. Tab selection and onMagic write it, and the order-list click
 * handlers read it. EventBus events and BaseViewModel.refreshCircle trigger partial reloads
 * between resumes.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.dalberio.zhishanglife.App
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.base.MainFiveFragmentStatusBarColor
import com.dalberio.zhishanglife.ui.databinding.FragmentMineBinding
import com.dalberio.zhishanglife.ui.widget.LinXiangUtil
import com.dalberio.zhishanglife.ui.widget.MessageEvent
import com.dalberio.zhishanglife.ui.widget.MessageType
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.view_model.MineViewModel
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.ext.smartDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * mViewModel and mDataBind come from BaseDbFragment, typed by the two generic arguments.
 */
class MineFragment : BaseDbFragment<MineViewModel, FragmentMineBinding>() {

    /**
     * Binding the view model first lets layout expressions read it. The isRegistered check stops a
     * second register call, which EventBus rejects with an exception if the subscriber is already
     * registered.
     */
    override fun initView(savedInstanceState: Bundle?) {

        Timber.i("页面")
        mDataBind.viewModel = mViewModel

        ddTabLayoutInit()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Each refreshCircle emission, scoped to this fragment, reloads only the order counts,
        // which refreshes the tab badge through the memberOrderRadiusData observer.
        BaseViewModel.refreshCircle.observeInFragment(this) {
            mViewModel.memberOrderRadius()
        }

    }

    /**
     * These three overrides turn off the base class's status-bar mode, up navigation and toolbar;
     * the status bar colour is set by hand in onResume instead.
     */
    override fun isSetStatusBarMode(): Boolean = false

    override fun setNavUp(): Boolean = false

    override fun showToolBar(): Boolean = false

    /**
     * Every return to this screen reapplies the status bar colour and refetches all data, so
     * changes made on sub-screens show up.
     */
    override fun onResume() {
        super.onResume()


        Timber.v("onResume")
        LinXiangUtil.setStatusBarColor(
            requireActivity(),
            MainFiveFragmentStatusBarColor.Mine.rgb
        )

        onLoadRetry()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register in initView, so EventBus holds no reference to the fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     *   DDLIFE TAB  init
     *
     */
    private fun ddTabLayoutInit() {
        // The selected tab is enlarged to 15 and the unselected one shrunk to 12. The tab text
        // "商城订单" maps to group 0 and any other text to group 1. Both branches scale the tab the
        // same way, so only the onMagic index differs.
        mDataBind.DDTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) =
                Unit

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    if (text.toString() == "商城订单") {
                        scaleText(this, 15)
                        onMagic(0)
                    } else {
                        scaleText(this, 15)
                        onMagic(1)

                    }
                }
            }

            // This shrinks the previously selected tab back to 12.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                scaleText(tab!!, 12)
            }
        })
        // A transparent ripple removes the press highlight on the tabs.
        mDataBind.DDTabLayout.tabRippleColor =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )

        /**
         *  默认选中 MAgic
         */
        val data = mViewModel.magicIndex.value ?: 0
        // A null magicIndex counts as 0. For 0, both tab sizes are set directly here. Otherwise,
        // selecting tab 1 runs the listener, which scales both tabs and calls onMagic(1).
        if (data == 0) {
            val tabAt = mDataBind.DDTabLayout.getTabAt(0)
            tabAt?.run { scaleText(tabAt, 15) }

            val tabAt2 = mDataBind.DDTabLayout.getTabAt(1)
            tabAt2?.run { scaleText(this, 12) }
        } else {
            mDataBind.DDTabLayout.getTabAt(1)?.run { select() }
        }

        // 根据index 切换分组显示
        onMagic(data)


    }

    /**
     *    设置tab角标
     */
    private fun tabLayoutNumber(mIndex: Int = 1, mNumber: Int, mVisible: Boolean) {
        // This uses getOrCreateBadge on the tab at mIndex. If there is no such tab, nothing
        // happens. Example: a count of 5 shows a red badge reading 5 with white text.
        mDataBind.DDTabLayout.getTabAt(mIndex)?.run {
            orCreateBadge.apply {
                backgroundColor =
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.c_FF413C
                    )
                badgeTextColor =
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                number = mNumber
                isVisible = mVisible
            }
        }
    }

    /**
     *   设置tab字体大小
     */
    private fun scaleText(tab: TabLayout.Tab, size: Int) {
        // The text is trimmed and rebuilt as a SpannableString with one AbsoluteSizeSpan covering
        // all of it. The true flag makes the size dip units. Because toString drops spans, the
        // listener's text comparison still sees the plain title.
        val trim = tab.text.toString().trim()
        val mTitle = trim
        val ssb = SpannableString(trim)
        ssb.setSpan(AbsoluteSizeSpan(size, true), 0, mTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tab.text = ssb
    }

    /**
     *    切换显示的分组
     */
    fun onMagic(index: Int) {
        // Any index other than 0, including negatives, is treated as 1. The value is stored in
        // magicIndex so later clicks can read which group is showing.
        if (index == 0) {
            mViewModel.magicIndex.value = 0
            mDataBind.MineGroupOne.visibility = View.VISIBLE
            mDataBind.MineGroupTwo.visibility = View.GONE
        } else {
            mViewModel.magicIndex.value = 1
            mDataBind.MineGroupOne.visibility = View.GONE
            mDataBind.MineGroupTwo.visibility = View.VISIBLE
        }
    }



    override fun onBindViewClick() {
        // A single handler serves all the listed views and dispatches on the clicked view's id.
        setOnclickNoRepeat(
            mDataBind.ivHandler,
            mDataBind.ivHead,
            mDataBind.tvName,
            mDataBind.tvId,
            mDataBind.textView8,
            mDataBind.textView9,
            mDataBind.textView10,
            mDataBind.textView11,
            mDataBind.textView12,
            mDataBind.shenghuo1,
            mDataBind.shenghuo2,
            mDataBind.shenghuo4,
            mDataBind.textView14,
            mDataBind.textView15,
            mDataBind.textView16,
            mDataBind.textView17,
            mDataBind.textView18,
            mDataBind.textView19,
            mDataBind.textView20,
            mDataBind.textView21,
            mDataBind.textView22,
            mDataBind.tvSetting
        ) {

            when (it.id) {
                R.id.tv_id, R.id.tv_name, R.id.iv_head -> {
                    // Login state is judged from the displayed name text. "未登录" opens the login
                    // activity through ARouter with an empty callback; otherwise the message
                    // screen opens.
                    if (mDataBind.tvName.text == "未登录") {
                        ARouter.getInstance().build("/app/loginActivity")
                            .navigation(context, object : NavigationCallback {
                                override fun onFound(postcard: Postcard?) {}

                                override fun onLost(postcard: Postcard?) {}

                                override fun onArrival(postcard: Postcard?) {}

                                override fun onInterrupt(postcard: Postcard?) {}
                            })
                    } else {
                        animationNav(R.id.action_mainFragment_to_myMessageFragment)
                    }
                }
                R.id.iv_handler -> {
                    // The red point is hidden at once on tap. The next memberNotifyUnread result
                    // can show it again.
                    mDataBind.RedPoint.visibility = View.GONE
                    animationNav(R.id.action_mainFragment_to_handlerFragment)
                }

                // The three life-order entries open the same screen with tags 1, 2 and 3. Note
                // that shenghuo_4 carries tag 3.
                R.id.shenghuo_1 -> {
                    val b = Bundle()
                    b.putInt("tag", 1)
                    animationNav(R.id.action_mainFragment_to_lifeIndentFragment, b)
                }
                R.id.shenghuo_2 -> {
                    val b = Bundle()
                    b.putInt("tag", 2)
                    animationNav(R.id.action_mainFragment_to_lifeIndentFragment, b)
                }
                R.id.shenghuo_4 -> {
                    val b = Bundle()
                    b.putInt("tag", 3)
                    animationNav(R.id.action_mainFragment_to_lifeIndentFragment, b)
                }

                // The order-list entries pass tags 1 to 4 and pass the current magicIndex as
                // "title", so the list opens for whichever tab group is showing.
                R.id.textView8 -> {
                    val b = Bundle()
                    b.putInt("tag", 1)
                    b.putInt("title", mViewModel.magicIndex.value!!)
                    animationNav(R.id.action_mainFragment_to_indentFragment, b)
                }

                R.id.textView9 -> {
                    val b = Bundle()
                    b.putInt("tag", 2)
                    b.putInt("title", mViewModel.magicIndex.value!!)
                    animationNav(R.id.action_mainFragment_to_indentFragment, b)
                }


                R.id.textView10 -> {
                    val b = Bundle()
                    b.putInt("tag", 3)
                    b.putInt("title", mViewModel.magicIndex.value!!)
                    animationNav(R.id.action_mainFragment_to_indentFragment, b)
                }
                R.id.textView11 -> {
                    val b = Bundle()
                    b.putInt("tag", 4)
                    b.putInt("title", mViewModel.magicIndex.value!!)
                    animationNav(R.id.action_mainFragment_to_indentFragment, b)
                }

                // After-sale orders open with tag 0.
                R.id.textView12 -> {
                    val b = Bundle()
                    b.putInt("tag", 0)
                    animationNav(R.id.action_mainFragment_to_shouHouDDFragment, b)
                }

                R.id.textView14 -> animationNav(R.id.action_mainFragment_to_walletFragment)
                R.id.textView15 -> animationNav(R.id.action_mainFragment_to_collectFragment)
                R.id.textView16 -> animationNav(R.id.action_mainFragment_to_couponFragment)
                R.id.textView17 -> animationNav(R.id.action_mainFragment_to_jiFenFragment)
                R.id.textView18 -> animationNav(R.id.action_mainFragment_to_myTeamFragment)
                R.id.textView19 -> {
                    val api: IWXAPI = App().registerToWx()
                    // The customer-service chat request is sent only when the installed WeChat
                    // reports a supported API level at or above this threshold. Below it, the tap
                    // does nothing.
                    if (api.wxAppSupportAPI >= 671090490) {
                        val req = WXOpenCustomerServiceChat.Req()  // 修改为对应的客服响应体
                        req.corpId = "CORP_ID_PLACEHOLDER" // 企业ID
                        req.url =
                            "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER" // 客服URL
                        api.sendReq(req)
                    }
                }
                R.id.tv_setting -> animationNav(R.id.action_mainFragment_to_settingFragment)
                // This entry and the two SHEnterFragment entries pass tag 0 or 1 to tell their
                // target screens apart.
                R.id.textView20 -> {
                    val b = Bundle()
                    b.putInt("tag", 0)
                    animationNav(R.id.action_mainFragment_to_locationFragment, b)
                }

                R.id.textView21 -> {
                    val b = Bundle()
                    b.putInt("tag", 0)
                    animationNav(R.id.action_mainFragment_to_SHEnterFragment, b)
                }

                R.id.textView22 -> {
                    val b = Bundle()
                    b.putInt("tag", 1)
                    animationNav(R.id.action_mainFragment_to_SHEnterFragment, b)
                }


            }

        }
    }

    override fun onRequestSuccess() {

        // Each observer copies one view-model result into views. Fields are read with safe calls,
        // so a null result writes null-derived text instead of throwing.
        observerKt(mViewModel.memberInfoData) { data ->
            mDataBind.ivHead.loadImage(requireContext(), data?.avatar.toString(), R.mipmap.default_head)
            Timber.d("获取用户信息 " + data?.avatar)
            mDataBind.tvName.text = data?.nickname
            mDataBind.tvId.text = "智尚ID：" + data?.idNumber
        }

        observerKt(mViewModel.memberInfoBalanceData) { data ->
            mDataBind.textView2.text = data?.let { smartDecimal(it.balance) }
            mDataBind.textView.text = data?.point.toString()
            mDataBind.textView3.text = data?.let { smartDecimal(it.cumulative) }
        }

        observerKt(mViewModel.memberNotifyUnreadData) {
            // An explicit 0 hides the red point: the messages have been read.
            if (it != null && it == 0) {
                //消息已读
                mDataBind.RedPoint.visibility = View.GONE
            } else {
                // Any count other than 0, including null, shows the red point with the count's
                // text.
                mDataBind.RedPoint.visibility = View.VISIBLE
                mDataBind.RedPoint.text = it.toString()
            }
        }

        observerKt(mViewModel.memberOrderRadiusData) {
            // Example: pendingPayment 2 and toBeUsed 3 give a badge of 5 on tab 1. If both are
            // missing, the sum is 0 and the badge is hidden.
            if (it == null) return@observerKt
            //未付款 + 未用
            val number =
                (it.lifeOrderRadius?.pendingPayment ?: 0) + (it.lifeOrderRadius?.toBeUsed ?: 0)
            if (number == 0) tabLayoutNumber(mNumber = 0, mVisible = false)
            else tabLayoutNumber(mNumber = number, mVisible = true)
        }

    }

    override fun onLoadRetry() {
        // The four requests run independently, and their results arrive through the observers set
        // up in onRequestSuccess.
        mViewModel.memberInfo()
        mViewModel.memberInfoBalance()
        mViewModel.memberNotifyUnread()
        mViewModel.memberOrderRadius()
    }

    /**
     * Handlers run on the main thread. HeadModification reloads only the profile, RefreshLayout
     * reloads the profile and the balance, and every other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            MessageType.HeadModification -> {
                Timber.d("onMessageEvent:  " + event.string)
                mViewModel.memberInfo()
            }
            MessageType.RefreshLayout -> {
                Timber.d("onMessageEvent:  " + event.string)
                mViewModel.memberInfo()
                mViewModel.memberInfoBalance()

            }
            else -> {}
        }
    }
}
