/*
 * Holds an order summary as an immutable data class of address, items and money amounts.
 */
package com.dalberio.zhishanglife.view_model

/**
 * Unlike the detail class, id and addressId may be null here, and exchangePoint is a Double.
 */
data class B2cOrderInfoData(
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
        val amountPaid: Double)
