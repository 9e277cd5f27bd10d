/*
 * Binds team member rows: an avatar through glideDefaultA, the member's phone in the name field,
 * the registration time and a labelled promoted-order count.
 */
package com.dalberio.zhishanglife.ui.adapter

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemMyTeamBinding
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.MemberTeamListData
import com.dratalio.library.common.base.BaseRvAdapter

class MyTeamAdapter :
    BaseRvAdapter<MemberTeamListData.MemberTeamListDataItem, ItemMyTeamBinding>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_my_team
    }

    override fun onBindItem(
        binding: ItemMyTeamBinding?,
        item: MemberTeamListData.MemberTeamListDataItem,
        position: Int
    ) {
        // The name field is given the phone number, and orderContent is shown as it is after the
        // label, so no formatting is applied here.
        binding?.let {
            //头像
            glideDefaultA(context, item.avatar, it.ShapeableImageView)
            //名字
            it.Name.text = item.phone
            //时间
            it.Time.text = item.regtime
            //推广订单
            it.TuiGuangDD.text = "推广订单(笔):${item.orderContent}"
        }
    }
}
