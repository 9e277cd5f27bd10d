package com.dalberio.zhishanglife.ui.widget.ext

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * 用 Glide 加载网络图片，加载中和失败时显示 placeholder
 */
fun ImageView.loadImage(context: Context, url: String, @DrawableRes placeholder: Int) {
    Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(this)
}
