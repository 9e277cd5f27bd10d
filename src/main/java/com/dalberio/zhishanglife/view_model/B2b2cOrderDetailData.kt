/*
 * Carries one order's detail: amounts, points, dates, status, line items and buyer contact.
 */
package com.dalberio.zhishanglife.view_model

/**
 * isUsePoint is nullable here, unlike in B2b2cOrderInfoData, so check it for null.
 */
data class B2b2cOrderDetailData(
    val amountPaid: Double,
    val couponDiscount: Double,
    val creatDate: String?,
    val exchangePoint: Int,
    val finishDate: String?,
    val id: Int,
    val items: List<OrderItem>?,
    val payDate: String?,
    val qrcode: Any?,
    val sn: String?,
    val status: String?,
    val sumPrice: Double,
    val userName: String?,
    val userPhone: String?,
    //虚拟币
    val isUsePoint : Boolean?
)
