/*
 * Binds product entries into list rows with two tap targets: the cart button passes the product id
 * to the listener set through setAddShoppingCarItem, and card A navigates from the intellect list
 * screen to commodity details with the id under key "id".
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemIntellectListBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.view_model.B2cPoductListData
import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.ext.smartDecimal

class IntellectListAdapter() : BaseRvAdapter<B2cPoductListData, ItemIntellectListBinding>() {
    override fun onBindItem(
        binding: ItemIntellectListBinding?,
        item: B2cPoductListData,
        position: Int
    ) {
        binding?.apply {
            imageView8.loadImage(context, item.coverImage, R.mipmap.default_head)
            Title.text = item.name
            Money.text = item.price.smartDecimal()
            TvYiShou.text = "已售${item.sales}件"
            ShoppingCar.setOnClickListener {
                // Without a listener the cart tap is ignored, because adding to the cart is left
                // to the host.
                addShoppingCarItemClicker?.addShoppingCarItemClicker(item.id)
            }
            A.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("id", item.id)
                it.animationNav(R.id.action_intellectListFragment_to_commodityDetailsFragment, bundle)
            }
        }
    }

    interface AddShoppingCarItemClicker {
        fun addShoppingCarItemClicker(productId: Int)
    }

    /**
     * Holds a single listener, and each setAddShoppingCarItem call replaces it.
     */
    private var addShoppingCarItemClicker: AddShoppingCarItemClicker? = null

    fun setAddShoppingCarItem(listener: AddShoppingCarItemClicker) {
        this.addShoppingCarItemClicker = listener
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_intellect_list
    }
}
