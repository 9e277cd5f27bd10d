/*
 * Feeds banner index items into a youth Banner as full-size, center-cropped images. Tapping a
 * banner opens its url in WebViewActivity, but only when its linkType equals the literal checked
 * in onBindView.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.dalberio.zhishanglife.ui.activity.WebViewActivity
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.BannerIndexDataItem
import com.youth.banner.adapter.BannerAdapter

class BannerHSLAdapter(mDatas: List<BannerIndexDataItem>) : BannerAdapter<BannerIndexDataItem, BannerHolder>(mDatas) {

    /**
     * Replaces the banner contents in place and redraws them. A null argument throws at the !!
     * assertion.
     */
    fun updateData(data: List<BannerIndexDataItem>?) {
        mDatas.clear()
        mDatas.addAll(data!!)
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerHolder(imageView)
    }

    override fun onBindView(holder: BannerHolder?, data: BannerIndexDataItem?, position: Int, size: Int) {
        // No image is requested when the item, its image or the holder's ImageView is null.
        data?.image?.let { holder?.imageView?.let { it1 -> glideDefaultA(holder.itemView.context, it, it1) } }
        holder?.itemView?.setOnClickListener {
            // Any other linkType, or a null data item, leaves the tap without effect.
            if (data?.linkType == "外链接") {
                WebViewActivity.openUrl(holder.itemView.context, data.url, "查看详情")
            }
        }
    }
}
