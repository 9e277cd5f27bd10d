/*
 * Presents a B2c product's detail images as a youth Banner of full-size pages, and opens the whole
 * set in ImageViewerHelper's viewer on a tap, starting at the tapped page.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.draggable.library.extension.ImageViewerHelper
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.B2cPoductDetailData
import com.youth.banner.adapter.BannerAdapter
import timber.log.Timber

class BannerSPDetailsAdapter(mDatas: List<B2cPoductDetailData.Image>) : BannerAdapter<B2cPoductDetailData.Image, BannerHolder>(mDatas) {

    /**
     * Clears mDatas, refills it from the argument and redraws. A null argument throws at the !!
     * assertion.
     */
    fun updateData(data: List<B2cPoductDetailData.Image>?) {
        mDatas.clear()
        mDatas.addAll(data!!)
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_XY scales each image to exactly fill the page without keeping its proportions.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerHolder(imageView)
    }

    override fun onBindView(holder: BannerHolder?, data: B2cPoductDetailData.Image?, position: Int, size: Int) {
        data?.url?.let { holder?.imageView?.let { it1 -> glideDefaultA(holder.itemView.context, it, it1) } }

        // The list is rebuilt from the whole of mDatas on every bind, so a tap on any page opens
        // the full set. A null url becomes the text "null".
        val imageList = arrayListOf<ImageViewerHelper.ImageInfo>()
        mDatas?.forEach {
            imageList.add(ImageViewerHelper.ImageInfo(it?.url.toString()))
        }

        // The position of this bind is captured as the viewer's starting index.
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
