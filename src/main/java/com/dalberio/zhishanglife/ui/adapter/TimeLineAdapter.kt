/*
 * Binds after-sale log entries into timeline rows of type, detail and time; the first row swaps
 * which of two decorative views is visible.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.View
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemShouhouZhuangtaiBinding
import com.dalberio.zhishanglife.view_model.B2cOrderAfterSaleDetailData
import com.dratalio.library.common.base.BaseRvAdapter

class TimeLineAdapter : BaseRvAdapter<B2cOrderAfterSaleDetailData.Log, ItemShouhouZhuangtaiBinding>() {
    override fun onBindItem(
        binding: ItemShouhouZhuangtaiBinding?,
        item: B2cOrderAfterSaleDetailData.Log,
        position: Int) {
        binding?.apply {
            Type.text = item.type
            Remark.text = item.detail
            Time.text = item.dateTime
            // Only position 0 changes ViewA and ViewB; every other position keeps whatever
            // visibility the view already had.
            if (position == 0){
                ViewA.visibility = View.VISIBLE
                ViewB.visibility = View.GONE
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_shouhou_zhuangtai

}
