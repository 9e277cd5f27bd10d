/*
 * Feeds a banner with drawable resource ids, showing each as a full-size, center-cropped
 * ImageView; updateData swaps the list's contents and redraws.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(mDatas: MutableList<Int>) : BannerAdapter<Int, BannerHolder>(mDatas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val view = ImageView(parent.context)
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerHolder(view)
    }

    override fun onBindView(holder: BannerHolder?, data: Int?, position: Int, size: Int) {
        // A null entry leaves the holder's image unchanged.
        if (data != null) {
            holder?.imageView?.setImageResource(data)
        }
    }

    /**
     * Refills the same mDatas list the banner was built with; a null argument throws at the !!
     * after the old entries are already cleared, and the redraw is then skipped.
     */
    fun updateData(data: MutableList<Int>?) {
        //清除原有数据
        mDatas.clear()
        //添加新数据
        mDatas.addAll(data!!)
        notifyDataSetChanged()
    }
}
