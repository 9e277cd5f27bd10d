/*
 * Shows the product list, each row with cover image, name, formatted price and a sold count such
 * as "已售12件". Tapping the row container A or the Buy button does the same thing: both open the
 * product detail screen for that product's id, and neither adds anything to a cart here.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import android.view.View

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemStoreBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.B2B2cPoductListData
import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.ext.smartDecimal

/**
 * 商品列表
 */
class StoreAdapter : BaseRvAdapter<B2B2cPoductListData, ItemStoreBinding>() {

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_store

    override fun onBindItem(
        binding: ItemStoreBinding?,
        item: B2B2cPoductListData,
        position: Int
    ) {

        binding?.let {
            context.glideDefaultA(item.coverImage, binding.imageView8)
            binding.Title.text = item.name
            binding.Money.text = item.price.smartDecimal()//产品价格
            binding.TvYiShou.text = "已售${item.sales}件"

            binding.A.setOnClickListener {
                skipLayout(it, item.id)
            }
            binding.Buy.setOnClickListener {
                skipLayout(it, item.id)
            }
        }
    }

    /**
     * 跳转到商品详情
     */
    private fun skipLayout(view: View, id: Int) {
        // The product id is passed under the key "id" with the store-to-detail navigation action.
        val bundle = Bundle()
        bundle.putInt("id", id)
        view.animationNav(R.id.action_storeFragment_to_commodityDLifeFragment, bundle)
    }
}
