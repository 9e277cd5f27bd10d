/*
 * Binds store list entries into item_commodity_js rows with logo, score, name, business time, area
 * and distance, and makes each row open the store screen with the store id in the bundle. The
 * constructor tag picks which navigation action is used, so the same adapter can serve two
 * different source screens.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemCommodityJsBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.B2b2cStoreListData
import com.dratalio.library.common.base.BaseRvAdapter

class LifeAdapter(val tag:Int = 0) : BaseRvAdapter<B2b2cStoreListData, ItemCommodityJsBinding>() {
    override fun onBindItem(binding: ItemCommodityJsBinding?, item: B2b2cStoreListData, position: Int) {
        binding?.run {
            glideDefaultA(context, item.logo, ItemJsImage)
            // The same score feeds the rating bar as a float and the label beside it as text.
            JsRating.rating = item.score.toFloat()
            RatingText.text = "${item.score}"
            JsName.text = item.name
            JsBusinessTime.text = item.businessTime
            JsLocation.text = "${item.area}"
            JsDistance.text = "${item.distance}km"

            //点击item
            ConstraintLayoutA.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("id",item.id)
                // Tag 0 uses the action from the main fragment and tag 1 the one from the search
                // fragment; with any other tag the bundle is built but the tap goes nowhere.
                when(tag){
                    0->{
                        it.animationNav(R.id.action_mainFragment_to_storeFragment,bundle)
                    }
                    1->{
                        it.animationNav(R.id.action_searchLifeFragment_to_storeFragment,bundle)
                    }
                }
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_commodity_js
}
