/*
 * Lists the goods of one after-sale order, each row showing image, name, formatted price and "x
 * quantity". Tapping any row navigates to the after-sale status screen. Every row carries the same
 * sn given to the constructor, so one adapter instance serves one order.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import android.view.View

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemIndentItemBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.B2cOrderAfterSaleListData
import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.ext.smartDecimal

/**
 *
 * 售后订单item
 *
 */
class ShouHouIndentItemAdapter(val status:String,val sn:String) :
    BaseRvAdapter<B2cOrderAfterSaleListData.B2cOrderAfterSaleListDataItem.OrderItem?, ItemIndentItemBinding>() {

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_indent_item

    override fun onBindItem(
        binding: ItemIndentItemBinding?,
        item: B2cOrderAfterSaleListData.B2cOrderAfterSaleListDataItem.OrderItem?,
        position: Int
    ) {
        if(binding!=null){
            if(item!=null){
                context.glideDefaultA(item.productImages, binding.ImageView)
                binding.Title.text=item.productName
                binding.JiaGe.text = item.price.smartDecimal()
                binding.ShuLiang.text="x ${item.quantity}"

                // Only the last row hides its FenGe3 divider. For example, with 3 items only
                // position 2 hides it.
                if(position==items.size-1){
                    binding.FenGe3.visibility=View.GONE
                }
            }

            // The click listener is set even when item is null, so such rows still open the status
            // screen for this order's sn.
            binding.ConstraintLayoutA.setOnClickListener {
                skipLDDZT(it,sn)
            }
        }
    }

    /**
     *
     * 跳转售后订单状态页
     */
    private fun skipLDDZT(view: View, sn:String) {
        // The order sn travels under the key "sn" through the navigation action from the
        // after-sale list to the status page.
        val bundle=Bundle()
        bundle.putString("sn",sn)

        view.animationNav(R.id.action_shouHouDDFragment_to_shouHouDDZhuangTaiFragment,bundle)
    }
}
