/*
 * Lists AMap search results as rows showing each PoiItem's title and snippet, and passes a tapped
 * row's item and position to the listener set through setOnItemClickListener. A tap does nothing
 * else, so rows do nothing until a listener is registered.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.View
import com.amap.api.services.core.PoiItem
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemMapDetailsBinding
import com.dratalio.library.common.base.BaseRvAdapter

class MapAdapter : BaseRvAdapter<PoiItem, ItemMapDetailsBinding>() {

    private var onItemClickListener:OnItemClickListener? = null
    override fun onBindItem(binding: ItemMapDetailsBinding?, item: PoiItem, position: Int) {
        binding?.run {
            appCompatTextView3.text = item.title
            appCompatTextView4.text = item.snippet

            ConstraintLayoutA.setOnClickListener {
                onItemClickListener?.onItemClick(it,item,position)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_map_details

    interface OnItemClickListener{
        fun onItemClick(v: View?,item:PoiItem,position: Int)
    }
}
