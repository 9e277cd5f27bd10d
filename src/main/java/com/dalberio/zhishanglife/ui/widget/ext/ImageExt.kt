package com.dalberio.zhishanglife.ui.widget.ext

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dalberio.zhishanglife.ui.R

/**
 * 用 Glide 加载网络图片，加载中和失败时显示 default
 */
fun ImageView.loadImage(context: Context, url: String?, default: Int = R.mipmap.ic_yun) {
    Glide.with(context).load(url).placeholder(default).error(default).into(this)
}
