/*
 * Binds the product lines of one order, with the order's status, sn and tag fixed at construction
 * and shared by every row. Each row shows its product, and only the last row also gets the order's
 * action buttons, chosen by status, plus a tap handler on ConstraintLayoutA. Button taps either
 * navigate from the indent fragment, passing sn and tag in a Bundle, or, for a plain cancel, hand
 * sn to the listener set through setOnItemClickListener. skipLDDZT is the shared route to the
 * order status flow screen.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.findFragment
import androidx.navigation.fragment.NavHostFragment
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemIndentItemBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.B2cOrderListData
import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.ext.smartDecimal

class IndentItemAdapter(val status: String,val sn:String,val tag:Int) :
    BaseRvAdapter<B2cOrderListData.B2cOrderListDataItem.OrderItem?, ItemIndentItemBinding>() {
    override fun onBindItem(
        binding: ItemIndentItemBinding?,
        item: B2cOrderListData.B2cOrderListDataItem.OrderItem?,
        position: Int
    ) {
        binding?.apply {

            // A null item leaves the product fields unset.
            item?.let {
                //图片
                context.glideDefaultA(it.productImages,ImageView)
                Title.text = it.productName
                spec.text = it.specification ?: ""
                JiaGe.text = it.price.smartDecimal()
                ShuLiang.text = "x ${it.quantity}"
            }

            // The review button appears on every row of an order in this status, so each product
            // can be reviewed on its own; productId is added to the bundle only when item is
            // non-null.
            if (status == "待评价") {//待评价
                GoPingJia.visibility = View.VISIBLE
                GoPingJia.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("tag", tag)
                    bundle.putString("sn", sn)
                    bundle.putInt("title", 0)
                    item?.apply {
                        bundle.putInt("productId", productId)

                    }
                    it.animationNav(R.id.action_indentFragment_to_daiPingJiaFragment, bundle)
                }
            }

            if (status == "已完成") { //已完成

            }

            // Order-level controls go only under the final row, so they show once per order; with
            // three items, for example, only position 2 runs this block.
            if (position == items.size - 1) { //最后一条数据
                // A status not listed here changes neither button.
                when (status) {
                    "待付款" -> { //待付款
                        BtnOne.visibility = View.VISIBLE
                        BtnOne.text = "去付款"

                        BtnTwo.visibility = View.VISIBLE
                        BtnTwo.text = "取消订单"
                    }
                    "待处理" -> { //待处理
                        BtnTwo.visibility = View.VISIBLE
                        BtnTwo.text = "取消订单"
                    }
                    "待安装" -> { //待安装
                        FenGe3.visibility = View.INVISIBLE
                        BtnTwo.visibility = View.VISIBLE
                        BtnTwo.text = "取消订单"
                    }
                    "待分配" -> { //待分配
                        BtnTwo.visibility = View.VISIBLE
                        BtnTwo.text = "取消订单"
                    }
                    "待预约" -> { //待预约
                        BtnOne.visibility = View.VISIBLE
                        BtnOne.text = "去预约"

                        BtnTwo.visibility = View.VISIBLE
                        BtnTwo.text = "取消订单"
                    }
                    "安装中" -> { //安装中
                        FenGe3.visibility = View.INVISIBLE
                        BtnOne.visibility = View.GONE
                        BtnTwo.visibility = View.GONE
                    }
                    "已完成" -> { //已完成
                        BtnTwo.visibility = View.VISIBLE
                        BtnTwo.text = "申请售后"
                    }
                    "安装完成" -> { //安装完成
                        BtnOne.visibility = View.VISIBLE
                        BtnOne.text = "确认收货"

                        BtnTwo.visibility = View.VISIBLE
                        BtnTwo.text = "申请售后"
                    }
                    "待评价" -> { //待评价
                        BtnTwo.visibility = View.VISIBLE
                        BtnTwo.text = "申请售后"
                    }
                    "已取消" -> { //已取消
                        FenGe3.visibility = View.INVISIBLE
                        BtnOne.visibility = View.GONE
                        BtnTwo.visibility = View.GONE
                    }
                }
                ConstraintLayoutA.setOnClickListener {
                    skipLDDZT(it,tag,sn)
                }
                //取消订单或申请售后点击事件
                val text = BtnTwo.text
                // The handler branches on the text read once at bind time, so the label chosen by
                // the when above decides what a later tap does.
                BtnTwo.setOnClickListener {
                    if (text == "取消订单") {
                        //申请售后界面
                        if (status == "待安装" || status == "待预约" || status == "安装完成") {
                            // For these statuses a cancel opens the after-sale screen instead of
                            // going to the listener.
                            val bundle = Bundle()
                            bundle.putString("sn", sn)
                            bundle.putInt("tag", tag)
                            it.animationNav(R.id.action_indentFragment_to_afterSaleFragment, bundle)
                        } else {
                            // Other cancels are passed to the host with sn and label 0; with no
                            // listener set, the tap does nothing.
                            onItemClickListener?.onItemClick(it, sn, 0)
                        }
                    } else if (text == "申请售后") {
                        val bundle = Bundle()
                        bundle.putString("sn", sn)
                        bundle.putInt("tag", tag)
                        it.animationNav(R.id.action_indentFragment_to_afterSaleFragment, bundle)
                    }

                }

                //去预约或者去付款点击事件
                val text2 = BtnOne.text
                BtnOne.setOnClickListener {
                    if (text2 == "去付款") {
                        val bundle = Bundle()
                        bundle.putString("sn", sn)
                        bundle.putInt("title", 3)
                        bundle.putInt("tag", tag)
                        // Payment navigates through the NavController of the fragment that holds
                        // the view rather than through animationNav, passing title 3; findFragment
                        // throws if the view is not inside a fragment.
                        NavHostFragment.findNavController(it.findFragment())
                            .navigate(R.id.action_indentFragment_to_dingDanPayFragment, bundle)
                    } else if (text2 == "去预约" || text2 == "确认收货") {
                        skipLDDZT(it,tag,sn)
                    }
                }
            }
        }
    }

    /**
     * 跳转到流程状态界面
     */
    private fun skipLDDZT(view: View,tag: Int,sn: String) {
        // Carries only tag and sn, so the target screen gets no product id.
        val bundle = Bundle()
        bundle.putInt("tag", tag)
        bundle.putString("sn", sn)
        view.animationNav( R.id.action_indentFragment_to_shangChengDDZhuangTaiFragment, bundle)
    }


    interface OnItemClickListener {
        fun onItemClick(v: View, sn: String, label: Int)
    }

    /**
     * Only one listener is kept; a later setOnItemClickListener call replaces the earlier one.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_indent_item
    }
}
