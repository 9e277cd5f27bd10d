// Stand-in for the DraggableImageViewer library (not served by any registry here): the members the
// app calls. The images are shown in a plain full-screen dialog, one page each, starting at the
// given index; a tap on an image closes it.
package com.draggable.library.extension

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

object ImageViewerHelper {

    data class ImageInfo(val originUrl: String)

    /**
     * The views and showDownload arguments are ignored here. The library starts its viewer with a
     * transition from those views, can show a download button and closes on a drag; this dialog
     * does none of these.
     */
    @JvmStatic
    fun showImages(context: Context, views: List<View>?, images: List<ImageInfo>, index: Int, showDownload: Boolean) {
        if (images.isEmpty()) return
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val counter = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 16f
        }
        val pager = ViewPager2(context).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val image = ImageView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        setOnClickListener { dialog.dismiss() }
                    }
                    return object : RecyclerView.ViewHolder(image) {}
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val image = holder.itemView as ImageView
                    image.contentDescription = images[position].originUrl
                    Glide.with(image).load(images[position].originUrl).into(image)
                }

                override fun getItemCount() = images.size
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    counter.text = "${position + 1}/${images.size}"
                }
            })
            setCurrentItem(index.coerceIn(0, images.size - 1), false)
        }
        dialog.setContentView(FrameLayout(context).apply {
            setBackgroundColor(Color.BLACK)
            addView(pager, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(counter, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply { topMargin = 48 })
        })
        counter.text = "${pager.currentItem + 1}/${images.size}"
        dialog.show()
    }
}
