/*
 * Binds wallet log entries with their remark, date and a signed amount; which of earning or
 * expenditure is zero decides the sign.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.graphics.Color
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemJifenDetailBinding
import com.dalberio.zhishanglife.view_model.MemberWalletLogData
import com.dratalio.library.common.base.BaseRvAdapter
import java.text.DecimalFormat

class WalletAdapter : BaseRvAdapter<MemberWalletLogData, ItemJifenDetailBinding>() {
    override fun onBindItem(
        binding: ItemJifenDetailBinding?,
        item: MemberWalletLogData,
        position: Int) {
        binding?.apply {
            appCompatTextView6.text = item.remark
            textView32.text = item.modifyDate
            // A zero earning is treated as an expense. For example, expenditure 12.5 formats with
            // "#.##" to "12.5" and shows as "-12.5" in orange. If both values are zero this branch
            // still runs and shows "-0".
            if (item.earning == 0.0){
                val format = DecimalFormat("#.##")
                val number = format.format(item.expenditure)
                Money.setTextColor(Color.parseColor("#F5A623"))
                Money.text = "-"+number
            }else if (item.expenditure == 0.0){
                val format = DecimalFormat("#.##")
                val number = format.format(item.earning)
                Money.text = "+"+number
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int  = R.layout.item_jifen_detail
}
