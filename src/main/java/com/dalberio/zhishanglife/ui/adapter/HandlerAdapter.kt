/*
 * Shows notification entries as a time line and a content line, with no click handling.
 */
package com.dalberio.zhishanglife.ui.adapter

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemHandlerBinding
import com.dalberio.zhishanglife.view_model.MemberNotifyListData
import com.dratalio.library.common.base.BaseRvAdapter

class HandlerAdapter : BaseRvAdapter<MemberNotifyListData, ItemHandlerBinding>() {

    override fun onBindItem(binding: ItemHandlerBinding?, item: MemberNotifyListData, position: Int) {

        // When the binding is null, nothing is set.
        if (binding != null) {
            binding.Time.text = item.dateTime
            binding.Handler.text = item.content
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_handler
    }
}
