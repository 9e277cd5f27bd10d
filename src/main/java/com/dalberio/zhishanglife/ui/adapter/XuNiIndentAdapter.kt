/*
 * Binds virtual-goods order rows. Only the order number, recharge account and recharge amount come
 * from the item. The status tag, icon, product name and recharge type are the same fixed values
 * for every row. The visible BtnOne navigates to the life details screen without passing any
 * arguments.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.View
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemXuniIndentBinding
import com.dalberio.zhishanglife.ui.test.AdapterDataBean
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dratalio.library.common.base.BaseRvAdapter

class XuNiIndentAdapter : BaseRvAdapter<AdapterDataBean.HomeData, ItemXuniIndentBinding>() {
    override fun onBindItem(
        binding: ItemXuniIndentBinding?,
        item: AdapterDataBean.HomeData,
        position: Int
    ) {
        binding?.apply {
            BianHao.text = "订单编号:" + item.dingDanNum
            Tag.text = "待付款"
            ImageView.setBackgroundResource(R.mipmap.ic_life_seven)
            XuNiName.text = "腾讯会员"
            CZLeiXing.text = "QQ"
            CZZhangHao.text = "充值账号:" + item.phone
            CZJinEr.text = "充值金额:￥" + item.topUpMoneyOne
            FenGe3.visibility = View.VISIBLE
            BtnOne.visibility = View.VISIBLE
            BtnOne.setOnClickListener {
                it.animationNav(R.id.action_xuNiIndentFragment_to_lifeDetilsFragment)
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int  = R.layout.item_xuni_indent
}
