/*
 * Holds an order's address, contact, line items and non-null money and point amounts, while its
 * ids and text fields may be null.
 */
package com.dalberio.zhishanglife.view_model

data class B2cOrderBuyNowData(
    val addressId: Int?,
    val addressee: String?,
    val couponDiscount: Double,
    val exchangePoint: Double,
    val id: Int?,
    val memberAddress: String?,
    val orderItems: List<OrderItem>?,
    val phone: String?,
    val shippingFee: Double,
    val sn: String?,
    val status: String?,
    val sumPrice: Double,
    val amountPaid: Double
)
