/*
 * Binds shop order rows: each shows the order number and status, nests the order's items through a
 * new IndentItemAdapter, and relays that inner adapter's item clicks, with order number and label,
 * to this adapter's listener. Tapping the order number opens the order status screen with tags and
 * the number. tags has to be set before binding, because the inner adapter receives its value at
 * bind time.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemIndentBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.B2cOrderListData
import com.dratalio.library.common.base.BaseRvAdapter

/**
 * 商城订单适配器
 */
class ShangChengIndentAdapter :
    BaseRvAdapter<B2cOrderListData.B2cOrderListDataItem, ItemIndentBinding>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_indent
    }

    override fun onBindItem(
        binding: ItemIndentBinding?,
        item: B2cOrderListData.B2cOrderListDataItem,
        position: Int
    ) {
        binding?.let {
            //编号
            it.BianHao.text = "订单编号:${item.sn}"
            //状态
            it.Tag.text = item.status
            // tags is read when the tap happens, so the status screen gets the current value,
            // unlike the inner adapter.
            it.BianHao.setOnClickListener {
                skipLDDZT(it, tags, item.sn.toString())
            }

            // Each bind gives the nested list a new layout manager and adapter, so a recycled row
            // shows only this order's items.
            it.Recyc.layoutManager = LinearLayoutManager(context)
            indentItemAdapter =
                IndentItemAdapter(item.status.toString(), item.sn.toString(), tags)
            it.Recyc.adapter = indentItemAdapter
            indentItemAdapter!!.setOnItemClickListener(object : IndentItemAdapter.OnItemClickListener {
                override fun onItemClick(v: View, sn: String, label: Int) {
                    if (onItemClickListener != null) {
                        onItemClickListener?.onItemClick(v, sn, label)
                    }
                }
            })
            indentItemAdapter!!.setData(item.orderItems)
        }
    }

    private fun skipLDDZT(
        view: View,
        tags: Int,
        sn: String
    ) {
        val bundle = Bundle()
        bundle.putInt("tag", tags)
        bundle.putString("sn", sn)
        animationNav(view, R.id.action_indentFragment_to_shangChengDDZhuangTaiFragment, bundle)
    }

    /**
     * Holds only the inner adapter from the most recent bind.
     */
    private var indentItemAdapter: IndentItemAdapter? = null
    var tags: Int = 0

    interface OnItemClickListener {
        fun onItemClick(v: View, sn: String, label: Int)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this@ShangChengIndentAdapter.onItemClickListener = onItemClickListener
    }
}
