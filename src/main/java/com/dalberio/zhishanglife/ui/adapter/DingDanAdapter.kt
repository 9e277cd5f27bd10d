/*
 * Binds order line items into rows showing the product image, name, price, specification and
 * quantity. Tapping a row opens the product detail screen through animationNav, with the product
 * id in a Bundle under "id".
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ViewABinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.OrderItem
import com.dratalio.library.common.base.BaseRvAdapter

class DingDanAdapter : BaseRvAdapter<OrderItem?, ViewABinding>() {
    private var sn = ""
    private var tag = 0
    private var status = ""

    override fun onBindItem(binding: ViewABinding?, item: OrderItem?, position: Int) {
        if (binding != null) {
            // With a null item no text or image is set, but the tap listener below is still
            // attached.
            if (item != null) {
                val productImages = item.productImages
                glideDefaultA(context, productImages, binding.ImageView)

                binding.Title.setText(item.productName)
                binding.JiaGe.setText(item.price.toString())
                // A missing specification is shown as an empty string.
                binding.spec.setText(if (item.specification == null) "" else item.specification)
                // A quantity of 2, for example, is shown as "X 2".
                binding.ShuLiang.setText("X " + item.quantity.toString())
            }
            binding.ConstraintLayoutA.setOnClickListener { v ->
                val bundle = Bundle()
                // A null item sends id 0.
                bundle.putInt("id", (item?.productId ?: 0) )
                animationNav(
                    v,
                    R.id.action_shangChengDDZhuangTaiFragment_to_commodityDetailsFragment,
                    bundle
                )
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
