/*
 * Binds the feedback image grid. Each image row loads its picture with a default head placeholder
 * and reports taps by position so that image can be replaced. Rows bound through
 * onBindItemAddOneView report taps as requests to add an image. getItemCount decides how many rows
 * exist, and the two listeners are set separately.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.View
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemFeedbackImageBinding
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dratalio.library.common.base.BaseRvAdapter

class SettingFeedBackAdapter :
    BaseRvAdapter<String, ItemFeedbackImageBinding>() {


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_feedback_image
    }

    override fun onBindItem(
        binding: ItemFeedbackImageBinding?,
        item: String,
        position: Int
    ) {
        binding?.let {
            it.ImageA.loadImage(context, item, R.mipmap.default_head)
            // The position is the one captured at bind time, so the listener learns which image to
            // replace.
            binding.ImageA.setOnClickListener { view ->
                onReplaceClickListener?.onReplaceClick(view, position)
            }
        }
    }

    override fun onBindItemAddOneView(
        binding: ItemFeedbackImageBinding?,
        item: String?,
        position: Int
    ) {
        binding?.let {
            it.ImageA.setOnClickListener {
                onAddItemClickListener?.onAddItemClick(it)
            }
        }
    }

    private var onAddItemClickListener: OnAddItemClickListener? = null
    private var onReplaceClickListener: OnReplaceClickListener? = null

    fun setOnAddItemClickListener(onAddItemClickListener: OnAddItemClickListener) {
        this@SettingFeedBackAdapter.onAddItemClickListener = onAddItemClickListener
    }

    fun setOnReplaceClickListener(onReplaceClickListener: OnReplaceClickListener) {
        this@SettingFeedBackAdapter.onReplaceClickListener = onReplaceClickListener
    }

    interface OnReplaceClickListener {
        fun onReplaceClick(v: View, position: Int)
    }

    interface OnAddItemClickListener {
        fun onAddItemClick(v: View)
    }

    /**
     * Leaves one slot past the images while there are fewer than nine, and caps the count at nine:
     * 3 images give 4 rows, none gives 1, and 9 or more give 9, leaving no slot past the images.
     */
    override fun getItemCount(): Int {
        return when {
            items.size in 1..8 -> {
                items.size + 1
            }
            items.isEmpty() -> {
                1
            }
            else -> {
                9
            }
        }
    }
}
