/*
 * Holds one banner page whose root view is itself an ImageView.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The cast requires itemView to be an ImageView, which each shown banner adapter's
     * onCreateHolder supplies.
     */
    var imageView: ImageView? = itemView as ImageView?

}
