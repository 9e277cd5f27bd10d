/*
 * Shows a short row of image thumbnails loaded from string paths or URLs, followed by an add tile,
 * and caps the row at three slots. Taps are passed to two optional callbacks: an image tap reports
 * its position so the caller can replace that image, and a tap on the add tile only reports the
 * view. The slot count comes from getItemCount.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.View
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemFeedbackImageBinding
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dratalio.library.common.base.BaseRvAdapter

class DaiPingJiaAdapter :
    BaseRvAdapter<String, ItemFeedbackImageBinding>() {

    private var onAddItemClickListener: OnAddItemClickListener? = null
    private var onReplaceClickListener: OnReplaceClickListener? = null

    override fun onBindItem(binding: ItemFeedbackImageBinding?, item: String, position: Int) {
        if (binding != null) {
            binding.ImageA.loadImage(context, item, R.mipmap.default_head)
            // The listener field is read when the tap happens, not when the row is bound, so a
            // listener set after binding still receives taps.
            binding.ImageA.setOnClickListener { v -> onReplaceClickListener?.onReplaceClick(v, position) }
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_feedback_image
    }

    /**
     * This binding loads no image. It only makes the tile forward taps to onAddItemClick, and does
     * nothing if no add listener is set.
     */
    override fun onBindItemAddOneView(binding: ItemFeedbackImageBinding?, item: String?, position: Int) {
        if (binding != null) {
            binding.ImageA.setOnClickListener { v -> onAddItemClickListener?.onAddItemClick(v) }
        }
    }


    interface OnAddItemClickListener {
        fun onAddItemClick(v: View)
    }

    interface OnReplaceClickListener {
        fun onReplaceClick(v: View, position: Int)
    }

    fun setOnAddItemClickListener(onAddItemClickListener: OnAddItemClickListener) {
        this.onAddItemClickListener = onAddItemClickListener
    }

    fun setOnReplaceClickListener(onReplaceClickListener: OnReplaceClickListener) {
        this.onReplaceClickListener = onReplaceClickListener
    }

    // One extra slot for the add view while fewer than three images, capped at three
    override fun getItemCount(): Int {
        // Worked counts: 0 images gives 1 slot (the add tile only), 1 gives 2, 2 gives 3, and 3 or
        // more gives 3 with no add tile, so a fourth image is never shown.
        val count: Int = if (items.size in 1..2) {
            items.size + 1
        } else if (items.isEmpty()) {
            1
        } else {
            3
        }
        return count
    }


}
