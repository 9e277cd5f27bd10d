/*
 * Shows the details of one existing review. The arguments supply an order sn, a product id and a
 * tag, and initView starts the load through onLoadRetry. onRequestSuccess then binds the view
 * model's result to the product header, the star rating and up to three review images. Both the
 * toolbar back arrow and the hardware back key go through onBackLayout, which picks the
 * destination from the tag.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.FragmentPingjiaBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.view_model.PingJiaViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import timber.log.Timber

class PingJiaFragment : BaseDbFragment<PingJiaViewModel, FragmentPingjiaBinding>() {
    /**
     * Each argument is read once, on first access; a missing sn becomes "", a missing productId
     * becomes 0 and a missing tag becomes 10.
     */
    private val sn by lazy { arguments?.getString("sn") ?: "" }
    private val productId by lazy { arguments?.getInt("productId") ?: 0 }
    private val indentTag by lazy { arguments?.getInt("tag") ?: 10 }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("评价") { onBackLayout() }
        // The first load reuses the retry path, so the same argument guard applies.
        onLoadRetry()
    }


    override fun onResume() {
        super.onResume()

        //拦截返回键
        view?.apply {
            // The view must be focusable and hold focus, or the key listener never receives the
            // back key.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (event?.action == KeyEvent.ACTION_DOWN) when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        onBackLayout()
                        true //false:继续向下分发   ，true:涂掉，不执行监听
                    }
                    else -> false
                } else false
            }
        }
    }

    fun onBackLayout() {
        // With the default tag 10 the fragment just pops back; any other tag, e.g. 3, is passed on
        // to the indent screen under the same "tag" key.
        if (indentTag != 10) {
            val bundle = Bundle().apply { putInt("tag", indentTag) }
            animationNav(R.id.action_daiPingJiaFragment_to_indentFragment, bundle)
        } else nav().navigateUp()
        Timber.d("当前的tag是 $indentTag")
    }

    override fun onLoadRetry() {
        // Skips the request when either argument is missing, so an empty sn or a product id of 0
        // is never sent.
        if (sn != "" && productId != 0) {
            mViewModel.b2cOrderReviewDetail(sn, productId)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.b2cOrderReviewDetailData.observerKt {
            mDataBind.apply {
                include.apply {
                    Title.text = it?.productName
                    ShuLiang.text = "X " + it?.quantity
                    JiaGe.text = it?.price.toString()
                    ImageView.loadImage(requireContext(), it?.productImage.toString(), R.mipmap.default_head)
                }
                // Falls back to five stars when the detail or its score is null.
                IncludePingJia.PingJiaRating.rating = it?.score?.toFloat() ?: 5.0f
                // A null image list counts as 0 and matches no branch, leaving the image views as
                // laid out.
                when (it?.reviewImages?.size ?: 0) {
                    1 -> {
                        IncludePingJia.ImageView1.loadImage(requireContext(), it?.reviewImages?.get(0)?.url.toString(), R.mipmap.default_head)
                    }
                    2 -> {
                        IncludePingJia.ImageView1.loadImage(requireContext(), it?.reviewImages?.get(0)?.url.toString(), R.mipmap.default_head)
                        IncludePingJia.ImageView2.loadImage(requireContext(), it?.reviewImages?.get(1)?.url.toString(), R.mipmap.default_head)
                    }
                    3 -> {
                        IncludePingJia.ImageView1.loadImage(requireContext(), it?.reviewImages?.get(0)?.url.toString(), R.mipmap.default_head)
                        IncludePingJia.ImageView2.loadImage(requireContext(), it?.reviewImages?.get(1)?.url.toString(), R.mipmap.default_head)
                        IncludePingJia.ImageView3.loadImage(requireContext(), it?.reviewImages?.get(2)?.url.toString(), R.mipmap.default_head)
                    }
                }
            }
        }
    }

    override fun showToolBar(): Boolean = true
}
