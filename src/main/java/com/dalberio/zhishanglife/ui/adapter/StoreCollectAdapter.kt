/*
 * Binds a member's favorite items into commodity cards, each showing a cover image, name,
 * formatted price and sales count. Each card reacts to two taps. A tap on the Recycler view shows
 * a toast and passes the view, item and position to the listener set through
 * setOnItemClickListener. A tap on the card body opens the commodity details screen with the item
 * id.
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

class StoreCollectAdapter : BaseRvAdapter<MemberFavoriteListDataItem, ItemCommodityBinding>() {
    /**
     * Stays null until setOnItemClickListener is called; until then a Recycler tap still shows the
     * toast but calls no listener.
     */
    private var onItemClickListener: OnItemClickListener? = null
    override fun onBindItem(
        binding: ItemCommodityBinding?,
        item: MemberFavoriteListDataItem,
        position: Int
    ) {
        binding?.apply {
            this@StoreCollectAdapter.context.glideDefaultA(item.coverImage,imageView8)
            Title.text = item.name
            Money.text  = item.price.smartDecimal()
            TvYiShou.text = "已售" + item.sales +"件"
            Recycler.setOnClickListener {
                // The success toast is shown before the listener is called, and it appears even
                // when no listener is set.
                ToastUtils.show("取消收藏成功")
                onItemClickListener?.onItemClick(it,item,position)
            }

            ConstraintLayoutA.setOnClickListener (View.OnClickListener {
                val bundle = Bundle()
                // The details destination receives the item id in this Bundle under the key "id".
                bundle.putInt("id", item.id)
                it.animationNav(
                    R.id.action_collectFragment_to_commodityDetailsFragment, bundle
                )
            })
        }
    }

    override fun getLayoutResId(viewType: Int): Int  = R.layout.item_commodity

    interface OnItemClickListener {
        fun onItemClick(v: View, item: MemberFavoriteListDataItem, position: Int)
    }


    fun setOnItemClickListener(listener: OnItemClickListener){
        onItemClickListener = listener
    }

}
