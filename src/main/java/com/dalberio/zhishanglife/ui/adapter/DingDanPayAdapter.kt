/*
 * Binds order line items the same way as the plain order list, and also shows a review button
 * whose kind depends on the order status given to setInit. Because status, tag and sn are read
 * while rows are bound, setInit has to be called before the rows bind for the buttons to match the
 * order. Every row shares those three values; only productId comes from each item.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import android.view.View
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ViewABinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.OrderItem
import com.dratalio.library.common.base.BaseRvAdapter

class DingDanPayAdapter : BaseRvAdapter<OrderItem?, ViewABinding>() {
    private var sn = ""
    private var tag = 0
    private var status = ""

    override fun onBindItem(binding: ViewABinding?, item: OrderItem?, position: Int) {
        if (binding != null) {
            if (item != null) {
                val productImages = item.productImages
                glideDefaultA(context, productImages, binding.ImageView)
                binding.Title.setText(item.productName)
                binding.spec.setText(if (item.specification == null) "" else item.specification)
                binding.JiaGe.setText(item.price.toString())
                binding.ShuLiang.setText("X " + item.quantity.toString())

                // "安装完成" and "待评价" show the write-review button, and "已完成" shows the view-review
                // button. Any other status changes neither button's visibility here, because this
                // code only ever sets them to VISIBLE.
                if (status == "安装完成" || status == "待评价") {
                    binding.GoPingJia.visibility = View.VISIBLE
                    binding.GoPingJia.setOnClickListener { v ->
                        val bundle = Bundle()
                        // The write-review screen gets tag, sn and productId.
                        bundle.putInt("tag", tag)
                        bundle.putString("sn", sn)
                        bundle.putInt("productId", item.productId)
                        animationNav(
                            v,
                            R.id.action_shangChengDDZhuangTaiFragment_to_daiPingJiaFragment,
                            bundle
                        )
                    }
                } else if (status == "已完成") {
                    binding.CheckPingJia.visibility = View.VISIBLE
                    binding.CheckPingJia.setOnClickListener { v ->
                        val bundle = Bundle()
                        // The view-review screen gets only sn and productId, with no tag.
                        bundle.putString("sn", sn)
                        bundle.putInt("productId", item.productId)
                        animationNav(
                            v,
                            R.id.action_shangChengDDZhuangTaiFragment_to_pingJiaFragment,
                            bundle
                        )
                    }
                }
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.view_a
    }

    fun setInit(tag: Int, sn: String, status: String) {
        this.tag = tag
        this.sn = sn
        this.status = status
    }
}
