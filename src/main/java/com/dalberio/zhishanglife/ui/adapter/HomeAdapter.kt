/*
 * Binds product list entries into image-and-text rows and turns a row tap into navigation to the
 * commodity details screen. The constructor's tag says which screen hosts the list, because each
 * host needs its own navigation action. The base adapter calls onBindItem for each row and
 * inflates the layout from getLayoutResId.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import android.view.View
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemImageTextBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.B2cPoductListData
import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.ext.smartDecimal

class HomeAdapter(val tag:Int = 0) :
    BaseRvAdapter<B2cPoductListData, ItemImageTextBinding>() {
    override fun onBindItem(
        binding: ItemImageTextBinding?,
        item: B2cPoductListData,
        position: Int
    ) {
        binding?.apply {
            context.glideDefaultA(item.coverImage,CommodityImage)
            Title.text = item.name
            Money.text = item.price.smartDecimal()
            TvYiShou.text = "已售${item.sales}件"

            ItemConstraint.setOnClickListener {
                // Tag 0 uses the action from the main fragment and tag 1 the one from the search
                // fragment, both passing the product id under key "id"; any other tag leaves the
                // tap with no effect.
                when(tag){
                    0->{
                        val bundle = Bundle()
                        bundle.putInt("id", item.id)
                        it.animationNav(R.id.action_mainFragment_to_commodityDetailsFragment, bundle)
                    }
                    1->{
                        val bundle = Bundle()
                        bundle.putInt("id", item.id)
                        it.animationNav(R.id.action_searchFragment_to_commodityDetailsFragment, bundle)
                    }
                }

            }

        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_image_text
    }
}
