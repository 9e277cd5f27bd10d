/*
 * Lists fee entry titles and, on tap, opens the agreement-style screen from the rates screen with
 * the entry's content and a fixed fee-details title.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemStringBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.FeeListData
import com.dratalio.library.common.base.BaseRvAdapter

class RatesAdapter : BaseRvAdapter<FeeListData, ItemStringBinding>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_string
    }

    override fun onBindItem(binding: ItemStringBinding?, item: FeeListData, position: Int) {
        binding?.let {
            it.Title.text = item.title
            // item is captured when the row binds, so the tap sends the content of the entry bound
            // at that time.
            it.ConstraintLayoutA.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("ratesContent", item.content)
                bundle.putString("title","收费详情")
                animationNav(
                    it,
                    R.id.action_ratesFragment_to_settingAgreeMentFragment,
                    bundle
                )
            }

        }
    }
}
