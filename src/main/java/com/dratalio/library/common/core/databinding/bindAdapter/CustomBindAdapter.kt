package com.dratalio.library.common.core.databinding.bindAdapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * description ：布局中使用的自定义绑定
 */
object CustomBindAdapter {

    /**
     * 按地址加载图片，地址为空时清空图片
     */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun imageUrl(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }
}
