/*
 * Opens a customer service screen with the base toolbar shown, logging the page and titling the
 * toolbar with a back action.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle

import com.dalberio.zhishanglife.ui.databinding.FragmentKefuBinding
import com.dalberio.zhishanglife.view_model.KeFuViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack

import timber.log.Timber

class KeFuFragment: BaseDbFragment<KeFuViewModel, FragmentKefuBinding>(){
    /**
     * Returning true asks the base class to show mToolbar.
     */
    override fun showToolBar(): Boolean = true
    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("在线客服", onBack = {

        })
        mToolbar.baseToolBar
    }

}
