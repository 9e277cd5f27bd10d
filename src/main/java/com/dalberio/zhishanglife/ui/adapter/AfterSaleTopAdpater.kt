/*
 * Lists the ordered products of an after-sale view as rows of name, image, price and quantity.
 * Tapping a row navigates to the product detail screen, passing the row's productId in a Bundle
 * under "id".
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ViewABinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.view_model.OrderItems
import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.ext.smartDecimal

class AfterSaleTopAdpater : BaseRvAdapter<OrderItems?, ViewABinding>() {
    override fun onBindItem(binding: ViewABinding?, item: OrderItems?, position: Int) {
        binding?.apply {
            Title.text = item?.productName
            ImageView.loadImage(context,item?.productImages.toString(),R.mipmap.default_head)
            JiaGe.text = item?.price?.smartDecimal()
            // A null item or quantity is shown as "X null", since string templates print null
            // literally.
            ShuLiang.text = "X ${item?.quantity}"

            // The Bundle is built on each click. With a null item it stays empty and the
            // navigation action still runs, just without an "id".
            ConstraintLayoutA.setOnClickListener { view ->
                val bundle = Bundle()
                item?.let {
                    bundle.putInt("id", it.productId)
                }
                view.animationNav(R.id.action_shouHouDDZhuangTaiFragment_to_commodityDetailsFragment, bundle)
            }

        }

    }

    override fun getLayoutResId(viewType: Int): Int  = R.layout.view_a
}
