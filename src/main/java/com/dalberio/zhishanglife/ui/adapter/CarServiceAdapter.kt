/*
 * Fills each store row with the logo, a rating bar and the numeric score, the name, business
 * hours, area, distance and sales count. Tapping the row opens the store screen and passes the
 * store's id.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemShangjiaListBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.B2b2cStoreListData
import com.dratalio.library.common.base.BaseRvAdapter

class CarServiceAdapter : BaseRvAdapter<B2b2cStoreListData, ItemShangjiaListBinding>() {
    override fun onBindItem(
        binding: ItemShangjiaListBinding?,
        item: B2b2cStoreListData,
        position: Int
    ) {
        binding?.apply {
            context.glideDefaultA(item.logo, ItemJsImage)
            JsRating.rating=item.score.toFloat()
            RatingText.text=item.score.toString()
            JsName.text=item.name
            JsBusinessTime.text=item.businessTime
            JsLocation.text=item.area.toString()
            // The distance text is joined as is, with no formatting, so "1.2" shows as "1.2km".
            JsDistance.text=item.distance+"km"
            // A null sumSales shows as "销量:0" instead of failing.
            XiaoLiang.text="销量:"+(item.sumSales ?: "0")
            ConstraintLayoutA.setOnClickListener {

                // The target screen gets the store id under the key "id".
                val b=Bundle()
                b.putInt("id",item.id)
                it.animationNav(R.id.action_carServiceFragment_to_storeFragment,b)

            }

        }
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_shangjia_list
}
