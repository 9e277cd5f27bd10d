/*
 * Binds top-up amount rows: the upper text shows the first amount, and the lower one shows the
 * second amount after a sale-price label.
 */
package com.dalberio.zhishanglife.ui.adapter

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemTopupMoneyBinding
import com.dalberio.zhishanglife.ui.test.AdapterDataBean
import com.dratalio.library.common.base.BaseRvAdapter
import timber.log.Timber

class MenberTopUpAdapter : BaseRvAdapter<AdapterDataBean.HomeData, ItemTopupMoneyBinding>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_topup_money
    }

    override fun onBindItem(
        binding: ItemTopupMoneyBinding?,
        item: AdapterDataBean.HomeData,
        position: Int
    ) {
        binding?.let {
            it.MoneyTop.text = item.topUpMoneyOne.toString()
            it.MoneyBottom.text = "售价 ${item.topUpMoneyTwo}"
            // The tap only logs the position captured at bind time; it starts no purchase or
            // navigation.
            it.ConstraintLayoutA.setOnClickListener {
                //点击事件
                Timber.d("点击 $position")
            }
        }
    }
}
