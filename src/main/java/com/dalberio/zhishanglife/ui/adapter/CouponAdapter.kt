/*
 * Lists the member's coupons with the amount, name, valid period, scope and usage rule. In
 * MODE_VIEW the check icon is hidden and rows do nothing on tap. In MODE_CHOOSE the icon shows,
 * the row whose couponId equals selected gets the checked image, and a tap hands the coupon to
 * doOnClick. The parent decides what happens after a choice, because this adapter never changes
 * selected itself.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.View
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemCouponBinding
import com.dalberio.zhishanglife.view_model.MemberCouponListData
import com.dratalio.library.common.base.BaseRvAdapter
import com.dratalio.library.common.ext.smartDecimal

/**
 * 我的优惠券列表适配器
 * @property data List<MemberCouponListData>
 * @property selected Long
 * @property mode Int
 * @property doOnClick Function1<MemberCouponListData, Unit>?
 */
class CouponAdapter(
    val data: List<MemberCouponListData> = listOf(),
    private val selected: Long = -1,
    private val mode: Int = 0,
    private val doOnClick: ((MemberCouponListData) -> Unit)? = null
) : BaseRvAdapter<MemberCouponListData, ItemCouponBinding>() {
    /**
     * Coupons passed in at construction are loaded at once. With the empty default, nothing is
     * loaded until setData is called later.
     */
    init {
        if (data.isNotEmpty()) setData(data)
    }


    companion object {
        //只是查看
        const val MODE_VIEW = 0

        //从中选择一个
        const val MODE_CHOOSE = 1
    }

    override fun onBindItem(binding: ItemCouponBinding?, item: MemberCouponListData, position: Int) {
        binding?.apply {
            // With the default selected of -1, no coupon shows as checked unless its couponId is
            // -1.
            checkbox.setImageResource(if (selected == item.couponId) R.mipmap.ic_redio_click_blue else R.mipmap.ic_redio_unclick)
            checkbox.visibility = if (mode == MODE_CHOOSE) View.VISIBLE else View.GONE
            if (mode == MODE_CHOOSE) {
                root.setOnClickListener {
                    doOnClick?.invoke(item)
                }
            }else{
                // The listener is cleared in view mode so that a recycled row cannot keep a
                // handler from an earlier bind.
                root.setOnClickListener(null)
            }
            State.text=smartDecimal(item.amount)
            textView42.text=item.name
            // Builds the period text as "使用日期：" + beginDate + " 至" + endDate, with the dates
            // inserted as they come.
            TvThree.text="使用日期："+item.beginDate+" 至"+item.endDate
            TvFour.text="使用范围："+item.type
            TvFive.text="使用规则："+item.useRule
            State.setOnClickListener {
                if (State.text=="未使用"){
                }
            }
        }
    }

    /**
     * Every coupon row uses the same layout, whatever the view type.
     */
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_coupon
}
