/*
 * Shows a product detail's images as a youth Banner of full-size pages. Tapping a page opens all
 * of the images in ImageViewerHelper's viewer, starting at the tapped page.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.draggable.library.extension.ImageViewerHelper
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.B2b2cPoductDetailData
import com.youth.banner.adapter.BannerAdapter
import timber.log.Timber

class BannerLifeSPDetailsAdapter(mDatas: List<B2b2cPoductDetailData.Image>) : BannerAdapter<B2b2cPoductDetailData.Image, BannerHolder>(mDatas) {

    /**
     * Swaps the image list in place and redraws. Passing null throws at !!.
     */
    fun updateData(data: List<B2b2cPoductDetailData.Image>?) {
        mDatas.clear()
        mDatas.addAll(data!!)
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerHolder(imageView)
    }

    override fun onBindView(holder: BannerHolder?, data: B2b2cPoductDetailData.Image?, position: Int, size: Int) {
        data?.url?.let { holder?.imageView?.let { it1 -> glideDefaultA(holder.itemView.context, it, it1) } }

        // The list is built from every item in mDatas, not just this one, so the viewer can swipe
        // across the whole gallery. An item with a null url appears as the text "null".
        val imageList = arrayListOf<ImageViewerHelper.ImageInfo>()
        mDatas?.forEach {
            imageList.add(ImageViewerHelper.ImageInfo(it?.url.toString()))
        }

        holder?.itemView?.setOnClickListener {
            Timber.d("点击商品详情页的轮播图")
            ImageViewerHelper.showImages(
                holder.itemView.context, // 上下文
                null,
                imageList, // 数据集
                position, // 起始位置
                false
            )
        }

    }
}
