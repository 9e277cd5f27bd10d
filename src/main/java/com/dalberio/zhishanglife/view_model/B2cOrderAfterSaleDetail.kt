/*
 * Holds one order's after-sale details as immutable values: address, amounts, dates and items.
 */
package com.dalberio.zhishanglife.view_model

/**
 * Dates stay as nullable strings, unparsed; ids, points and money amounts are non-null Int or
 * Double.
 */
data class B2cOrderAfterSaleDetail(
    val addressId: Int,
    val addressee: String?,
    val afterSaleId: Int,
    val afterSaleSn: String?,
    val afterSaleStatus: String?,
    val amountPaid: Double,
    val couponDiscount: Double,
    val deliverDate: String?,
    val doorDate: String?,
    val exchangePoint: Int,
    val id: Int,
    val installationCost: Double,
    val memberAddress: String?,
    val orderItems: List<OrderItems>?,
    val phone: String?,
    val placeDate: String?,
    val shippingFee: Double,
    val signDate: String?,
    val sn: String?,
    val status: String?,
    val sumPrice: Double,
    val payDate:String?
)
