/*
 * Carries an order's amounts and items together with the member's point balance, whether points
 * may be used, and the contact name and phone.
 */
package com.dalberio.zhishanglife.view_model

data class B2b2cOrderInfoData(
    val amountPaid: Double,
    val couponDiscount: Double,
    val creatDate: String?,
    val exchangePoint: Int,
    val id: Int,
    val items: List<OrderItem>?,
    val sn: String?,
    val sumPrice: Double,
    val memberPoint : Int,//用户币数量
    val isUsePoint : Boolean,//是否允许用积分
    val name : String?,
    val phone : String?
)
