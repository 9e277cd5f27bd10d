/*
 * Lists question titles and, on tap, opens the shared agreement-style screen with the question's
 * content and a fixed title.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemStringBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.QuestionListData
import com.dratalio.library.common.base.BaseRvAdapter

class QuestionAdapter : BaseRvAdapter<QuestionListData, ItemStringBinding>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_string
    }

    override fun onBindItem(binding: ItemStringBinding?, item: QuestionListData, position: Int) {
        binding?.let {
            it.Title.text = item.title
            it.ConstraintLayoutA.setOnClickListener {
                val bundle = Bundle()
                // Content goes under the key ratesContent, the same key RatesAdapter uses for the
                // same destination screen.
                bundle.putString("ratesContent", item.content)
                // The title is fixed text, not taken from the item.
                bundle.putString("title","常见问题")
                animationNav(
                    it,
                    R.id.action_questionFragment_to_settingAgreeMentFragment,
                    bundle
                )
            }

        }
    }
}
