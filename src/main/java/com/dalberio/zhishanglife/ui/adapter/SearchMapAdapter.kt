/*
 * Lists map search PoiItem results as rows showing title and snippet, and passes a tapped row's
 * view, item and position to the listener set through setOnItemClickListener.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.View
import com.amap.api.services.core.PoiItem
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemMapDetailsBinding
import com.dratalio.library.common.base.BaseRvAdapter

class SearchMapAdapter : BaseRvAdapter<PoiItem, ItemMapDetailsBinding>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_map_details
    }

    override fun onBindItem(binding: ItemMapDetailsBinding?, item: PoiItem, position: Int) {
        if (binding != null) {
            binding.appCompatTextView3.text = item.title
            binding.appCompatTextView4.text = item.snippet

            binding.ConstraintLayoutA.setOnClickListener {
                // The position is the one captured at bind time; with no listener set, the tap is
                // ignored.
                onItemClickListener?.onItemClick(it, item, position)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, item: PoiItem, position: Int)
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this@SearchMapAdapter.onItemClickListener = onItemClickListener
    }
}
