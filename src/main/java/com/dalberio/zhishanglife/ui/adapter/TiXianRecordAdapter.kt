/*
 * Binds withdrawal log entries into rows showing the modify date, the amount with a leading plus
 * sign, and a status label. The label's text and colour depend on the status string, and the
 * refusal-reason view is shown only for failed withdrawals.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemTiXianRecordBinding
import com.dalberio.zhishanglife.view_model.MemberWalletWithdrawalLogData
import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.ext.smartDecimal

class TiXianRecordAdapter : BaseRvAdapter<MemberWalletWithdrawalLogData, ItemTiXianRecordBinding>() {
    override fun onBindItem(
        binding: ItemTiXianRecordBinding?,
        item: MemberWalletWithdrawalLogData,
        position: Int) {
        binding?.apply {
            Time.text = item.modifyDate
            Money.text = "+" + item.price.smartDecimal()
            // Only these three exact status strings are handled; any other value leaves TvTiShi's
            // text and colour and RefuseReason's visibility as they already were.
            when(item.status){
                "提现失败"->{
                    TvTiShi.text = "提现失败"
                    TvTiShi.setTextColor(Color.parseColor("#FF413C"))
                    // Only the failed state makes RefuseReason visible; this adapter sets no text
                    // on it.
                    RefuseReason.visibility = View.VISIBLE
                }
                "待审核"->{
                    TvTiShi.text = "待审核"
                    TvTiShi.setTextColor(Color.parseColor("#F5A623"))
                    RefuseReason.visibility = View.GONE
                }
                "已到账"->{
                    TvTiShi.text = "已到账"
                    TvTiShi.setTextColor(ContextCompat.getColor(context, R.color.c_1C91E9))
                    RefuseReason.visibility = View.GONE
                }
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_ti_xian_record
    }


}
