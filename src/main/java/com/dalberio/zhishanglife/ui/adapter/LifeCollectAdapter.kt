/*
 * Shows a member's favorites as item_commodity rows with cover image, name, formatted price and
 * sales count. Tapping the Recycler view in a row shows a toast and hands the row's item and
 * position to the listener registered through setOnItemClickListener. Tapping the rest of the row
 * opens the product detail screen with the item id.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import android.view.View
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemCommodityBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.MemberFavoriteListDataItem
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.ext.smartDecimal

class LifeCollectAdapter : BaseRvAdapter<MemberFavoriteListDataItem, ItemCommodityBinding>() {


    /**
     * Stays null until setOnItemClickListener is called, and until then the Recycler tap only
     * shows the toast.
     */
    private var onItemClickListener: OnItemClickListener? = null


    override fun onBindItem(binding: ItemCommodityBinding?, item: MemberFavoriteListDataItem, position: Int) {
        binding?.run {
            glideDefaultA(context, item.coverImage, imageView8)
            Title.text = item.name
            Money.text = item.price.smartDecimal()
            TvYiShou.text = "已售${item.sales}件"

            Recycler.setOnClickListener {
                ToastUtils.show("取消收藏成功")
                // The position is the one captured when this row was bound, not read again at tap
                // time.
                onItemClickListener?.onItemClick(it,item,position)
            }

            ConstraintLayoutA.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("id", item.id)
                it.animationNav(R.id.action_collectFragment_to_commodityDLifeFragment, bundle)
            }

        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_commodity

    interface OnItemClickListener {
        fun onItemClick(v: View, item: MemberFavoriteListDataItem, position: Int)
    }
}
