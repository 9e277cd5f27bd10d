/*
 * Shows each settle-in business entry as one text row, with its name in TextA, and reports taps on
 * the row container to the listener given through setOnItemClickListener. The listener field
 * starts as null, so taps made before a listener is set do nothing.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.View

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemDialogTextBinding
import com.dalberio.zhishanglife.view_model.SettleInBusinessData
import com.dratalio.library.common.base.BaseRvAdapter

class ShenterAdpater() :
    BaseRvAdapter<SettleInBusinessData.SettleInBusinessDataItem, ItemDialogTextBinding>() {

    private var onItemClickListener: OnItemClickListener? = null

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_dialog_text
    }

    override fun onBindItem(
        binding: ItemDialogTextBinding?,
        item: SettleInBusinessData.SettleInBusinessDataItem,
        position: Int
    ) {
        binding?.let {
            binding.TextA.text = item.name
            // The handler gets the tapped view and the entry object captured when the row was
            // bound, not a position index.
            binding.ConstraintLayoutA.setOnClickListener {
                onItemClickListener?.onItemClick(it, item)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(v: View?, item: SettleInBusinessData.SettleInBusinessDataItem)
    }
}
