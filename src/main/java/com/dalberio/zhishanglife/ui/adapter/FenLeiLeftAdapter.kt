package com.dalberio.zhishanglife.ui.adapter

import android.graphics.Color
import android.view.View
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemFenLeiLeftBinding
import com.dalberio.zhishanglife.view_model.B2cCatrgoryTreeData.B2cCatrgoryTreeDataItem
import com.dratalio.library.common.base.BaseRvAdapter
import timber.log.Timber

/**
 * Left category column. Exactly one row is highlighted, and it starts at position 0.
 */
class FenLeiLeftAdapter: BaseRvAdapter<B2cCatrgoryTreeDataItem, ItemFenLeiLeftBinding>() {

    private var onItemClickListener: OnItemClickListener? = null
    // Selected state per position; only the clicked entry is true
    private val isClicks = ArrayList<Boolean>()

    override fun onBindItem(
        binding: ItemFenLeiLeftBinding?,
        item: B2cCatrgoryTreeDataItem,
        position: Int
    ) {
        if (binding != null) {
            binding.FenLeiName.text = item.name
            // This grows the list up to position + 1 entries, true only for position 0, so the
            // lookup below is in range.
            initIsClick(position)
            if(isClicks[position]){
                binding.FenLeiName.setTextColor(Color.parseColor("#333333"))
                binding.ConstraintLayoutA.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.Shu.visibility = View.VISIBLE
            }else{
                binding.FenLeiName.setTextColor(Color.parseColor("#9A9DA6"))
                binding.ConstraintLayoutA.setBackgroundColor(Color.parseColor("#F5F5F5"))
                binding.Shu.visibility = View.GONE
            }
            // The click is wired only if a listener was set before this row bound.
            if (onItemClickListener != null) {
                binding.ConstraintLayoutA.setOnClickListener { v ->
                    upIsClick(position)
                    onItemClickListener?.onItemClick(v, position)
                }
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_fen_lei_left
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * The clearing loop covers the entries that isClicks holds so far.
     */
    fun upIsClick(position: Int){
        val count = isClicks.size
        for (i in 0 until count){
            isClicks[i] = false
        }
        isClicks[position] = true
        // A full refresh repaints both the old and the new selected row. Rebinds add entries
        // through initIsClick only for positions not yet held.
        notifyDataSetChanged()
        Timber.d("点击的是${isClicks}")
    }

    private fun initIsClick(position: Int){
        while (isClicks.size <= position){
            isClicks.add(isClicks.isEmpty())
        }
    }
}
