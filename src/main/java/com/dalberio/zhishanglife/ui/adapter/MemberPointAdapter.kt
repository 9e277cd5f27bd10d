/*
 * Binds member points log entries into rows, showing the remark, the change date and a signed
 * amount whose sign and colour depend on which of credit or debit is zero.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.graphics.Color
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemJifenDetailBinding
import com.dalberio.zhishanglife.view_model.MemberPointLogData
import com.dratalio.library.common.base.BaseRvAdapter
import java.text.DecimalFormat

class MemberPointAdapter : BaseRvAdapter<MemberPointLogData, ItemJifenDetailBinding>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_jifen_detail
    }

    override fun onBindItem(
        binding: ItemJifenDetailBinding?,
        item: MemberPointLogData,
        position: Int
    ) {
        binding?.let {
            it.appCompatTextView6.text = item.remark
            it.textView32.text = item.modifyDate
            //无收入时显示支出(负数),无支出时显示收入(正数)
            if (item.credit == 0) {
                // This branch runs whenever credit is zero, so an entry with both at zero shows
                // -0. When both are nonzero, neither branch runs and Money is left untouched.
                val format = DecimalFormat("#.##")
                // #.## drops a zero fraction, so a debit of 25 formats to 25 and shows as -25.
                val toDouble = format.format(item.debit)
                binding.Money.setTextColor(Color.parseColor("#F5A623"))
                binding.Money.text = "-$toDouble"
            } else if (item.debit == 0) {
                val format = DecimalFormat("#.##")
                val toDouble = format.format(item.credit)
                binding.Money.text = "+$toDouble"
            }
        }
    }
}
