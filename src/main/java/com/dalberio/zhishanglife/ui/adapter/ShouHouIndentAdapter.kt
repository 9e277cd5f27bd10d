/*
 * Binds each after-sale order row of a RecyclerView. It fills in the order number and status,
 * picks which of two buttons to show from the status text, and nests a child list of the order's
 * items. Taps navigate with animationNav and pass the order's sn in a Bundle. Cancelling is handed
 * to a listener that the host registers through setOnCancelShouHouClickListener; until that call,
 * cancel taps do nothing.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemIndentBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.B2cOrderAfterSaleListData
import com.dratalio.library.common.base.BaseRvAdapter

/**
 *
 * 售后订单
 */
class ShouHouIndentAdapter :
    BaseRvAdapter<B2cOrderAfterSaleListData.B2cOrderAfterSaleListDataItem, ItemIndentBinding>() {
    /**
     * A new child adapter is created on every bind, so this field holds the one from the row bound
     * last.
     */
    private var onCancelShouHouClickListener: OnCancelShouHouClickListener? = null
    private var shouHouIndentItemAdapter: ShouHouIndentItemAdapter? = null

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_indent

    override fun onBindItem(
        binding: ItemIndentBinding?,
        item: B2cOrderAfterSaleListData.B2cOrderAfterSaleListDataItem,
        position: Int
    ) {
        // A null binding skips the whole row and leaves its views as they were.
        binding?.let {
            binding.BianHao.text = "订单编号:${item.sn}"
            binding.Tag.text = item.status

            // Tapping the order number opens the status page only when sn is present.
            binding.BianHao.setOnClickListener {
                // Here it is the tapped view from the outer lambda and is used as the navigation
                // source; it1 is the non-null sn.
                item.sn?.let { it1 -> skipLDDZT(it, it1) }
            }

            // Status text picks the buttons: pending statuses allow viewing and cancelling,
            // handled ones allow only viewing, and any other status hides both.
            when (item.status) {
                "待处理", "待审核" -> {
                    binding.BtnOne.visibility = View.VISIBLE
                    binding.BtnOne.text = "查看售后"
                    binding.BtnTwo.visibility = View.VISIBLE
                    binding.BtnTwo.text = "取消售后"
                }
                "处理中", "已完成", "已拒绝" -> {
                    binding.BtnOne.visibility = View.VISIBLE
                    binding.BtnOne.text = "查看售后"
                    binding.BtnTwo.visibility = View.GONE
                    binding.BtnTwo.text = ""
                }
                else -> {
                    binding.BtnOne.visibility = View.GONE
                    binding.BtnTwo.visibility = View.GONE
                }
            }

            //跳转查看售后
            binding.BtnOne.setOnClickListener {
                // The view page receives the sn under the key afterSaleSn, possibly null, while
                // the order-number tap uses the key sn, so the two destinations read different
                // keys.
                val bundle = Bundle()
                bundle.putString("afterSaleSn", item.sn)
                it.animationNav(R.id.action_shouHouDDFragment_to_shouHouZTFragment, bundle)
            }

            // The label is captured at bind time; only the cancel label reaches the listener, with
            // sn passed through toString (a null sn becomes "null").
            var text = binding.BtnTwo.text
            // The listener field is read at tap time, not at bind time, so a listener registered
            // after binding still receives taps.
            binding.BtnTwo.setOnClickListener {
                if(text == "取消售后"){
                    onCancelShouHouClickListener?.onCancelShouHouClick(it, item.sn.toString())
                }else if(text == "重新发起售后"){

                }
            }

            //订单item
            binding.Recyc.layoutManager=LinearLayoutManager(context)
            // The child adapter carries this order's status and sn (empty when null) so that
            // tapping an item opens the same status page.
            shouHouIndentItemAdapter= ShouHouIndentItemAdapter(item.status.toString(),item.sn ?: "")
            binding.Recyc.adapter=shouHouIndentItemAdapter
            // The !! cannot fail because the field was assigned just before; orderItems is handed
            // to the child adapter as it is.
            shouHouIndentItemAdapter!!.setData(item.orderItems)
        }
    }

    /**
     *
     * 跳转售后订单状态页
     */
    private fun skipLDDZT(view: View, sn:String) {
        // Builds the arguments for the order status page under the key sn.
        val bundle=Bundle()
        bundle.putString("sn",sn)

        view.animationNav(R.id.action_shouHouDDFragment_to_shouHouDDZhuangTaiFragment,bundle)
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnCancelShouHouClickListener(listener: OnCancelShouHouClickListener) {
        this.onCancelShouHouClickListener = listener
    }

    /**
     * Receives the tapped cancel button and the order sn as a string.
     */
    interface OnCancelShouHouClickListener {
        fun onCancelShouHouClick(v: View, sn:String)
    }
}
