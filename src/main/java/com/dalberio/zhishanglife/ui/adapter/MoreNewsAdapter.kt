/*
 * Binds news list rows with a cover, title, collect and like counts with their states, and a
 * release date, and turns a row tap into navigation to a detail screen. The screen depends on
 * publish type and viewInt: viewInt 0 routes from the more-news screen and any other value from
 * the collect screen. Graphic-text items open the news details screen and video items the video
 * screen.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemNewsBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.NewsListData
import com.dratalio.library.common.base.BaseRvAdapter

class MoreNewsAdapter(val viewInt: Int = 0) : BaseRvAdapter<NewsListData, ItemNewsBinding>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_news
    }

    override fun onBindItem(binding: ItemNewsBinding?, item: NewsListData, position: Int) {

        binding?.let {
            // Memory and disk caching are both turned off, so each bind fetches the cover from its
            // source again.
            Glide.with(context)
                .load(item.coverImage)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(it.MoreNewsImage)
            it.Title.text = item.title
            it.Xing.text = item.collects.toString()
            // isSelected drives the selected look of the star and like views from the item's own
            // flags.
            it.Xing.isSelected = item.isCollect
            it.Good.text = item.likes.toString()
            it.Good.isSelected = item.isLike
            it.Time.text = item.releaseDate
            // The video marker shows only when publishType is exactly 视频.
            binding.MineGroupVideo.visibility = if (item.publishType == "视频") View.VISIBLE else View.GONE
            it.NewsConstrain.setOnClickListener {
                val bundle = Bundle()
                // The id is read from items at the bound position when the tap happens, not from
                // item.
                bundle.putInt("id", items[position].id)
                // Any publishType other than the two matched strings leaves the tap with no
                // navigation.
                if (viewInt == 0) {
                    if (items[position].publishType == "图文") {
                        animationNav(
                            it,
                            R.id.action_moreNewsFragment_to_newsDetailsFragment,
                            bundle
                        )
                    } else if (items[position].publishType == "视频") {
                        animationNav(
                            it,
                            R.id.action_moreNewsFragment_to_videoFragment,
                            bundle
                        )
                    }
                } else {
                    if (items[position].publishType == "图文") {
                        animationNav(
                            it,
                            R.id.action_collectFragment_to_newsDetailsFragment,
                            bundle
                        )
                    } else if (items[position].publishType == "视频") {
                        animationNav(
                            it,
                            R.id.action_collectFragment_to_videoFragment,
                            bundle
                        )
                    }
                }

            }
        }
    }


    interface OnItemClickListener {
        fun onItemClick(id: Int)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this@MoreNewsAdapter.onItemClickListener = onItemClickListener
    }


}
