/*
 * Shows the "商品分类" screen: it logs the page and sets the toolbar title with an empty right-button
 * callback, and showToolBar returns true because initView uses mToolbar.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import com.dalberio.zhishanglife.ui.databinding.FragmentShoppingOtherBinding
import com.dalberio.zhishanglife.view_model.ShoppingOtherViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import timber.log.Timber

class ShoppingOtherFragment : BaseDbFragment<ShoppingOtherViewModel, FragmentShoppingOtherBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("商品分类",
                rightCallBack = {

                })
    }


    override fun showToolBar(): Boolean = true
}
