/*
 * Glide helpers that load a URL into an ImageView, showing a placeholder resource while it loads.
 */
package com.dalberio.zhishanglife.ui.widget

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dalberio.zhishanglife.ui.R

fun glideDefaultA(context: Context, url: String?, view:ImageView,id:Int = R.mipmap.ic_yun) {
    // A null url becomes the string "null" through toString before it reaches Glide.
    Glide.with(context).load(url.toString()).placeholder(id).into(view)
}

/**
 * The JVM name keeps this extension from clashing with the top-level function, which has the same
 * Java signature.
 */
@JvmName("glideDefaultAOf")
fun Context.glideDefaultA(url: String?, view: ImageView, id: Int = R.mipmap.ic_yun) = glideDefaultA(this, url, view, id)

fun Context.glideDefaultA1(url: String?, view:ImageView,id:Int = R.mipmap.default_head) {
    Glide.with(this).load(url.toString()).placeholder(id).into(view)
}
