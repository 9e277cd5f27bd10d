/*
 * Drives the left category column with a single-selection highlight. The highlight state is the
 * isClicks flag list, indexed by adapter position. Binding a row reads its flag to pick the
 * selected or unselected colours and the side marker. A tap calls upIsClick first, which moves the
 * flag and rebinds every row, and then passes the tap to the listener. The listener must be set
 * before rows bind, or their click handlers are never attached.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.graphics.Color
import android.view.View
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemFenLeiLeftBinding
import com.dalberio.zhishanglife.view_model.B2b2cCatrgoryTreeData
import com.dratalio.library.common.base.BaseRvAdapter
import timber.log.Timber

/**
 * 左侧分类适配器
 */
class CheckMoreLeftAdapter : BaseRvAdapter<B2b2cCatrgoryTreeData.B2b2cCatrgoryTreeDataItem, ItemFenLeiLeftBinding>() {

    /**
     * One flag per row position. True marks the highlighted row.
     */
    private  val isClicks = ArrayList<Boolean>()
    private var onItemClickListener: OnItemClickListener? = null

    override fun onBindItem(binding: ItemFenLeiLeftBinding?, item: B2b2cCatrgoryTreeData.B2b2cCatrgoryTreeDataItem, position: Int) {
        binding?.apply {
            FenLeiName.text=item.name
            // This has to run before isClicks[position] is read, because the list starts empty.
            // The first call seeds row 0 as selected, so the first category is highlighted before
            // any tap.
            initIsClick()
            if (isClicks[position]){
                FenLeiName.setTextColor(Color.parseColor("#333333"))
                ConstraintLayoutA.setBackgroundColor(Color.parseColor("#FFFFFF"))
                Shu.visibility=View.VISIBLE
            }else{
                FenLeiName.setTextColor(Color.parseColor("#9A9DA6"))
                ConstraintLayoutA.setBackgroundColor(Color.parseColor("#F5F5F5"))
                Shu.visibility=View.GONE
            }
            
            // Rows bound while no listener is set get no click handler at all, so a tap on them
            // updates nothing.
            if (onItemClickListener != null) {
                ConstraintLayoutA.setOnClickListener {
                    // The selection is updated before the listener runs, so the listener sees the
                    // new highlight already applied.
                    upIsClick(position)
                    onItemClickListener?.onItemClick(it,position)

                }
            }
        }

    }

    /**
     * Clears the first itemCount flags and then sets the tapped one. For example, tapping row 2 of
     * 4 gives false,false,true,false. notifyDataSetChanged rebinds all rows so the old highlight
     * turns grey. The position must be below itemCount.
     */
    fun upIsClick(position: Int) {
        for (i in 0 until itemCount){
            isClicks[i]=false
        }
        isClicks[position]=true
        notifyDataSetChanged()
        Timber.d("点击的是$isClicks")
    }

    /**
     * Appends itemCount flags with only the first set to true. With 4 categories it appends
     * true,false,false,false.
     */
    private fun initIsClick() {
        isClicks.add(true)
        for (i in 1 until itemCount)
        {
            isClicks.add(false)
        }
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_fen_lei_left

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }
}
