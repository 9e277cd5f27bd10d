/*
 * Lists plain strings for a dialog and hands each tapped string, with its row view, to a listener
 * set through setOnItemClickListener.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.View
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemDialogTextBinding
import com.dratalio.library.common.base.BaseRvAdapter

class NewStrListAdpater : BaseRvAdapter<String, ItemDialogTextBinding>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_dialog_text
    }

    override fun onBindItem(binding: ItemDialogTextBinding?, item: String, position: Int) {
        binding?.let {
            binding.TextA.text = item
            binding.ConstraintLayoutA.setOnClickListener {
                // The listener is read at tap time, so one set after binding still gets taps; with
                // none set, the tap does nothing.
                onItemClickListener?.onItemClick(it, item)
            }
        }
    }


    interface OnItemClickListener {
        fun onItemClick(v: View?, item: String)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this@NewStrListAdpater.onItemClickListener = onItemClickListener
    }
}
