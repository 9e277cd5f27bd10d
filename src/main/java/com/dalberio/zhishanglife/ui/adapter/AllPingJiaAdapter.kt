/*
 * Binds product reviews into rows with avatar, name, date, text, rating and up to three
 * thumbnails, and opens a full-screen viewer when a thumbnail is tapped. While binding, onBindItem
 * stores each row's image list in pingLunImageList under its position. The three click listeners
 * read that map only when tapped, so the viewer shows whatever list was last stored for that
 * position.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.View
import com.draggable.library.extension.ImageViewerHelper
import com.draggable.library.extension.ImageViewerHelper.ImageInfo
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ViewPinglunBinding
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.view_model.AllB2cPoductReviewListData
import com.dratalio.library.common.base.BaseRvAdapter
import timber.log.Timber

class AllPingJiaAdapter : BaseRvAdapter<AllB2cPoductReviewListData, ViewPinglunBinding>() {

    // Preview images of each review, keyed by adapter position
    private val pingLunImageList = hashMapOf<Int, ArrayList<ImageInfo>>()

    override fun onBindItem(binding: ViewPinglunBinding?, item: AllB2cPoductReviewListData, position: Int) {
        Timber.d("数据 $position $item")
        binding?.apply {
            // A null avatar is passed as an empty string, because toString on null would produce
            // the text "null".
            if (item.avatar == null){
                TouXiang.loadImage(context,"",R.mipmap.default_head)
            }else{
                TouXiang.loadImage(context,item.avatar.toString(),R.mipmap.default_head)
            }
            UserName.text = item.nickname
            Date.text = item.reviewDate
            PingJiaText.text = item.evaluate
            // A missing score falls back to 0f, so the rating bar shows no filled stars.
            PingJiaRating.rating = item.score ?:0f

            // All three thumbnails are made visible first because rows are recycled. Each branch
            // below then hides the ones it does not use.
            ImageA.visibility = View.VISIBLE
            ImageB.visibility = View.VISIBLE
            ImageC.visibility = View.VISIBLE
            // A null images list gives a null size, so it lands in the else branch along with 0
            // and any count above 3.
            when(item.images?.size){
                1 -> {
                    ImageA.loadImage(context,item.images!![0]?.url.toString(),R.mipmap.default_head)
                    ImageB.visibility = View.GONE
                    ImageC.visibility = View.GONE

                    // The list keeps every URL of the review in order, so indices 0, 1 and 2 match
                    // ImageA, ImageB and ImageC.
                    val imageList = arrayListOf<ImageInfo>()
                    item.images?.forEach {
                        imageList.add(ImageInfo(it?.url.toString()))
                    }
                    pingLunImageList[position] = imageList
                }

                2 -> {
                    ImageA.loadImage(context,item.images!![0]?.url.toString(),R.mipmap.default_head)
                    ImageB.loadImage(context,item.images!![1]?.url.toString(),R.mipmap.default_head)
                    ImageC.visibility = View.GONE

                    val imageList = arrayListOf<ImageInfo>()
                    item.images?.forEach {
                        imageList.add(ImageInfo(it?.url.toString()))
                    }
                    pingLunImageList[position] = imageList
                }

                3 -> {
                    ImageA.loadImage(context,item.images!![0]?.url.toString(),R.mipmap.default_head)
                    ImageB.loadImage(context,item.images!![1]?.url.toString(),R.mipmap.default_head)
                    ImageC.loadImage(context,item.images!![2]?.url.toString(),R.mipmap.default_head)

                    val imageList = arrayListOf<ImageInfo>()
                    item.images?.forEach {
                        imageList.add(ImageInfo(it?.url.toString()))
                    }
                    pingLunImageList[position] = imageList
                }

                else -> {
                    // A review with no images or more than three shows no thumbnails, and no list
                    // is stored for this position.
                    ImageA.visibility = View.GONE
                    ImageB.visibility = View.GONE
                    ImageC.visibility = View.GONE
                }

            }

            // Each listener opens the stored list at its own thumbnail's index. orEmpty gives an
            // empty list when the map has no entry for this position.
            ImageA.setOnClickListener {
                ImageViewerHelper.showImages(
                    it.context, // 上下文
                    null,
                    pingLunImageList[position].orEmpty(), // 数据集
                    0, // 起始位置
                    false
                )
            }

            // Index 1 exists only for reviews with two or three images, the cases in which ImageB
            // stays visible.
            ImageB.setOnClickListener {
                ImageViewerHelper.showImages(
                    it.context, // 上下文
                    null,
                    pingLunImageList[position].orEmpty(), // 数据集
                    1, // 起始位置
                    false
                )
            }

            // Index 2 needs three images, the only case in which ImageC stays visible.
            ImageC.setOnClickListener {
                ImageViewerHelper.showImages(
                    it.context, // 上下文
                    null,
                    pingLunImageList[position].orEmpty(), // 数据集
                    2, // 起始位置
                    false
                )
            }

        }
    }

    override fun getLayoutResId(viewType: Int): Int  = R.layout.view_pinglun
}
