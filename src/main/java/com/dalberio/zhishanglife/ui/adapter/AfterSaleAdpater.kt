/*
 * Binds after-sale detail images into a RecyclerView, one ItemFeedbackImageBinding row per Image,
 * handing each URL to loadImage with R.mipmap.demo_head as its placeholder argument.
 */
package com.dalberio.zhishanglife.ui.adapter

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemFeedbackImageBinding
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.view_model.B2cOrderAfterSaleDetailData
import com.dratalio.library.common.base.BaseRvAdapter

class AfterSaleAdpater : BaseRvAdapter<B2cOrderAfterSaleDetailData.Image?, ItemFeedbackImageBinding>() {
    override fun onBindItem(
        binding: ItemFeedbackImageBinding?,
        item: B2cOrderAfterSaleDetailData.Image?,
        position: Int
    ) {
        // A null item or url reaches loadImage as the text "null", because Kotlin's toString on a
        // nullable receiver never returns null.
        binding?.ImageA?.loadImage(context,item?.url.toString(),R.mipmap.demo_head)
    }

    override fun getLayoutResId(viewType: Int): Int  = R.layout.item_feedback_image

}
