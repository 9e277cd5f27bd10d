/*
 * Holds one recycler item whose root view must itself be an ImageView, or the cast throws.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ImageHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    var imageView: ImageView = itemView as ImageView
}
