/*
 * Sets up a top-up screen from an integer "tag" argument. For each tag, initView sets the toolbar
 * title, the account field's hint, input type and length limit, and whether a group is shown. It
 * then wires the grid list to a single adapter filled from AdapterDataBean. Tags 1 and 2 give the
 * first grid item a whole row, while tag 0 puts every item in one cell. onBindViewClick attaches a
 * popup under the type label, and each of its two choices closes it and rewrites the label. Both
 * methods work on mDataBind and mToolbar, which come from BaseDbFragment.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.annotation.SuppressLint
import android.animation.Animator
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.MenberTopUpAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentMenberTopupBinding
import com.dalberio.zhishanglife.ui.test.AdapterDataBean
import com.dalberio.zhishanglife.ui.widget.GridSpacingItemDecoration
import com.dalberio.zhishanglife.view_model.MenberTopUpViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.ext.initBack

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.popup.PopupLayer
import per.goweii.anylayer.utils.AnimatorHelper

import timber.log.Timber

class MenberTopUpFragmen : BaseDbFragment<MenberTopUpViewModel, FragmentMenberTopupBinding>(){

    /**
     * The field has the same name as its class, so MenberTopUpAdapter below means this instance.
     * One is created per fragment object and reattached to the list on every initView.
     */
    private val MenberTopUpAdapter= MenberTopUpAdapter()
    /**
     * True keeps the toolbar, which every initView branch titles through mToolbar.
     */
    override fun showToolBar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        // A missing argument falls back to 0. The branches compare against Int literals, so only
        // an Int 0, 1 or 2 matches. Any other value or type leaves the field, group and list
        // unconfigured.
        when(arguments?.get("tag") ?: 0){
            0->{
                mToolbar.initBack("爱奇艺会员", rightCallBack = {})
                mDataBind.apply {
                    TopUpZhangHao.apply {
                        this.hint = "请输入您的爱奇艺账号"
                        inputType = InputType.TYPE_CLASS_TEXT
                        // Caps the account input at 20 characters; the phone branch uses 11
                        // instead.
                        filters = arrayOf(InputFilter.LengthFilter(20))
                    }
                    // The group is shown only for tag 1.
                    TengXunGroup.visibility=View.GONE
                    with(Recyc) {
                        // No span lookup is set here, so with 3 columns every item takes one cell
                        // and items 0-2 fill the first row.
                        layoutManager = GridLayoutManager(requireContext(), 3)
                        addItemDecoration(GridSpacingItemDecoration(3, 40, false))
                        adapter = MenberTopUpAdapter
                    }
                }
                // All three branches load the same list from AdapterDataBean; only the layout
                // around it differs.
                MenberTopUpAdapter.setData(AdapterDataBean().getGetHomeArrayList())
            }

            1->{
                mToolbar.initBack("腾讯会员", rightCallBack = {})
                mDataBind.apply {
                    TopUpZhangHao.apply {
                        this.hint = "请输入您的QQ号或者微信号"
                        inputType = InputType.TYPE_CLASS_TEXT
                        filters = arrayOf(InputFilter.LengthFilter(20))
                    }
                    TengXunGroup.visibility=View.VISIBLE

                    val gridLayoutManager = GridLayoutManager(requireContext(), 3)

                    // Position 0 spans all 3 columns and every other position spans 1. Item 0
                    // therefore sits alone on the first row, and items 1-3 share the next.
                    val  spanSizeLookup =  object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return  when(position){
                                0->3
                                else -> 1
                            }
                        }
                    }
                    // Attached before the manager goes to the list, so the first layout pass
                    // already uses these spans.
                    gridLayoutManager.spanSizeLookup = spanSizeLookup


                    with(Recyc) {
                        layoutManager = gridLayoutManager
                        addItemDecoration(GridSpacingItemDecoration(3, 40, false))
                        adapter = MenberTopUpAdapter
                    }

                }
                MenberTopUpAdapter.setData(AdapterDataBean().getGetHomeArrayList())
            }

            2->{
                mToolbar.initBack("话费充值", rightCallBack = {})
                mDataBind.apply {
                    TopUpZhangHao.apply {
                        this.hint = "请输入您的手机号码"
                        // The phone input type brings up a numeric phone keypad, and the filter
                        // below stops input at 11 characters.
                        inputType = InputType.TYPE_CLASS_PHONE
                        filters = arrayOf(InputFilter.LengthFilter(11))

                    }
                    TengXunGroup.visibility=View.GONE
                    val gridLayoutManager = GridLayoutManager(requireContext(), 3)

                    // Same full-width first item as in tag 1.
                    val  spanSizeLookup =  object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return  when(position){
                                0->3
                                else -> 1
                            }
                        }
                    }
                    gridLayoutManager.spanSizeLookup=spanSizeLookup

                    with(Recyc) {
                        layoutManager = gridLayoutManager
                        addItemDecoration(GridSpacingItemDecoration(3, 40, false))
                        adapter = MenberTopUpAdapter
                    }
                }
                MenberTopUpAdapter.setData(AdapterDataBean().getGetHomeArrayList())
            }

        }
    }


    @SuppressLint("CheckResult")
    override fun onBindViewClick() {
        // Only XuanZeType is registered, so the id check below has a single reachable branch.
        setOnclickNoRepeat(mDataBind.XuanZeType) {
            when(it.id){
                R.id.XuanZeType->{
                    // The popup anchors to the label, opening below it and centred horizontally,
                    // and is built anew on every click. A touch outside dismisses it and is not
                    // intercepted, so it still reaches the views underneath. Tapping R.id.WeiXin
                    // or R.id.QQ inside the popup closes it and writes the matching choice into
                    // the label.
                    AnyLayer.popup(mDataBind.XuanZeType)
                        .align(
                            PopupLayer.Align.Direction.VERTICAL,
                            PopupLayer.Align.Horizontal.CENTER,
                            PopupLayer.Align.Vertical.BELOW,
                            false
                        )
                        .contentClip(false)
                        .outsideInterceptTouchEvent(false)
                        .outsideTouchedToDismiss(true)
                        .contentView(R.layout.view_xuanze_leixing)
                        .contentAnimator(object : Layer.AnimatorCreator {
                            // Opening and closing use the same 0.5f and 0f arguments, so the
                            // zoom-out retraces the zoom-in.
                            override fun createInAnimator(content: View): Animator {
                                return AnimatorHelper.createDelayedZoomInAnim(
                                    content,
                                    0.5f,
                                    0f
                                )
                            }

                            override fun createOutAnimator(content: View): Animator {
                                return AnimatorHelper.createDelayedZoomOutAnim(
                                    content,
                                    0.5f,
                                    0f
                                )
                            }
                        })
                        .onClickToDismiss({ _, _ ->
                            mDataBind.XuanZeType.text="选择充值类型: 微信"
                        }, R.id.WeiXin)
                        .onClickToDismiss({ _, _ ->
                            mDataBind.XuanZeType.text="选择充值类型: QQ"
                        }, R.id.QQ)
                        .show()
                }

            }

        }

    }

}
