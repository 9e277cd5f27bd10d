/*
 * Binds one order's products into item_indent_item rows, with a fresh instance created by
 * LifeIndentAdapter for each order row. The constructor carries the parent order's status, sn and
 * tags, so every product row in an order shows the same divider state and opens the same order
 * detail screen, whichever product is tapped. Null items are skipped without binding any views.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import android.view.View
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemIndentItemBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.view_model.B2b2cOrderListData
import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.ext.smartDecimal

class LifeIndentItemAdapter(val status:String,val sn:String,val tags:Int) : BaseRvAdapter<B2b2cOrderListData.B2b2cOrderListDataItem.OrderItem?, ItemIndentItemBinding>() {
    override fun onBindItem(binding: ItemIndentItemBinding?, item: B2b2cOrderListData.B2b2cOrderListDataItem.OrderItem?, position: Int) {
        binding?.run {
            if (item!=null){
                ImageView.loadImage(context,"${item.productImages}",R.mipmap.default_head)
                Title.text = item.productName
                JiaGe.text = item.price.smartDecimal()
                ShuLiang.text = "x ${item.quantity}"

                // The divider goes INVISIBLE, keeping its space, for the three finished statuses
                // and stays visible for any other, including "退款中".
                when(status){
                    "已取消","已完成","已退款"->{
                        FenGe3.visibility = View.INVISIBLE
                    }

                    else ->{
                        FenGe3.visibility = View.VISIBLE
                    }
                }

                ConstraintLayoutA.setOnClickListener {
                    // The sn comes from the constructor, so the detail screen shows the whole
                    // order, not the tapped product.
                    skipLDDZT(it,sn)
                }
            }
        }

    }
    /**
     * 订单详情
     */
    private fun skipLDDZT(view:View,sn:String){
        val bundle = Bundle()
        bundle.putString("sn",sn)
        bundle.putInt("tag",tags)
        view.animationNav(R.id.action_lifeIndentFragment_to_lifeDDZhuangTaiFragment,bundle)
    }
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_indent_item
}
