/*
 * Renders order list rows: each row gets its own nested product list, the order number, a status
 * label and up to two action buttons whose visibility and labels follow the status string.
 * BtnOne's label, set during binding, later decides what its click does, so the status branch must
 * run before the label is read for the listener. Detail navigation goes through skipLDDZT, while
 * cancellation is handed to the CancelIndent callback registered by the host. The public tags
 * value reaches every nested adapter and every outgoing bundle.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemIndentBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.B2b2cOrderListData
import com.noober.background.drawable.DrawableCreator
import com.dratalio.library.common.base.BaseRvAdapter

class LifeIndentAdapter : BaseRvAdapter<B2b2cOrderListData.B2b2cOrderListDataItem, ItemIndentBinding>() {

    /**
     * Nested adapters copy it when they are created during a bind, while bundles read it only when
     * a click happens.
     */
    var tags:Int = 0
    /**
     * Replaced on every bind, so it holds only the adapter of the most recently bound row.
     */
    private var lifeIndentItemAdapter:LifeIndentItemAdapter? = null
    private var cancelIndent:CancelIndent? = null

    override fun onBindItem(binding: ItemIndentBinding?, item: B2b2cOrderListData.B2b2cOrderListDataItem, position: Int) {
        binding?.run {
            //订单商品
            Recyc.layoutManager = LinearLayoutManager(context)
            // Each bind creates a new nested adapter carrying the status text, the order number
            // (empty when sn is null) and tags, so product taps open the same order detail as the
            // order number does.
            lifeIndentItemAdapter = LifeIndentItemAdapter("${item.status}", item.sn ?: "",tags)
            Recyc.adapter  = lifeIndentItemAdapter
            lifeIndentItemAdapter!!.setData(item.orderItems)

            BianHao.text = "订单编号:${item.sn}"
            Tag.text = item.status
            // One drawable is built per bind and given to BtnOne in each branch that shows it.
            val builder: Drawable = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#1C91E9"))
                .setStrokeDashGap(5f)
                .setStrokeDashWidth(10f)
                .setStrokeWidth(2f)
                .setCornersRadius(40f)
                .build()

            // Statuses with no action hide both buttons, "待付款" and "待使用" show both, and "待评价"
            // shows only BtnOne; the first group of labels is matched again in
            // LifeIndentItemAdapter to hide its divider.
            when(item.status){
                "已取消","已完成","已退款"->{
                    BtnOne.visibility = View.GONE
                    BtnTwo.visibility = View.GONE
                }
                "待付款" -> {
                    BtnOne.visibility = View.VISIBLE
                    BtnOne.background = builder
                    BtnOne.text = "去付款"

                    BtnTwo.visibility = View.VISIBLE
                    BtnTwo.text = "取消订单"
                }
                "待评价" -> {
                    BtnOne.visibility = View.VISIBLE
                    BtnOne.background = builder
                    BtnOne.text = "去评价"

                    BtnTwo.visibility = View.GONE
                }
                "待使用" -> {
                    BtnOne.visibility = View.VISIBLE
                    BtnOne.background = builder
                    BtnOne.text = "确认收货"

                    BtnTwo.visibility = View.VISIBLE
                    BtnTwo.text = "取消订单"
                }
                "退款中" ->{
                    BtnOne.visibility = View.GONE
                    BtnTwo.visibility = View.GONE
                }
            }

            BianHao.setOnClickListener {
                skipLDDZT(it, "${item.sn}")
            }

            //跳转
            val text = BtnOne.text
            BtnOne.setOnClickListener {
                when {
                    text == "去付款" -> {
                        val bundle = Bundle()
                        bundle.putString("lifeSn", "${item.sn}")
                        bundle.putInt("title",2)
                        bundle.putInt("tag",tags)
                        it.animationNav(R.id.action_lifeIndentFragment_to_dingDanPayFragment,bundle)
                    }

                    text == "确认收货" -> {
                        skipLDDZT(it, "${item.sn}")

                    }

                    text == "去评价" -> {
                        skipLDDZT(it, "${item.sn}")

                    }
                }
            }

            BtnTwo.setOnClickListener {
                // Only the sn is passed, and if no callback is registered the tap does nothing.
                cancelIndent?.cancelIndent("${item.sn}")
            }
        }
    }
    /**
     * 订单详情
     */
    private fun skipLDDZT(view:View,sn:String){
        // Both the order number tap and BtnOne's detail labels land here, so the detail screen
        // gets the sn together with the tags value current at click time.
        val bundle = Bundle()
        bundle.putString("sn",sn)
        bundle.putInt("tag",tags)
        view.animationNav(R.id.action_lifeIndentFragment_to_lifeDDZhuangTaiFragment,bundle)
    }
    /**
     * A later call replaces the earlier callback for every row, including rows already bound.
     */
    fun setCancelIndent(cancelIndent:CancelIndent){
        this.cancelIndent = cancelIndent
    }
    interface CancelIndent{
        fun cancelIndent(sn:String)
    }
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_indent
}
