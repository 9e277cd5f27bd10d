/*
 * Immutable order line record; unlike OrderItems, its exchangePoint may be null and it carries a
 * specification.
 */
package com.dalberio.zhishanglife.view_model

data class OrderItem(
    val exchangePoint: Int?,
    val isEvaluated: Boolean,
    val price: Double,
    val productId: Int,
    val productImages: String?,
    val productName: String?,
    val quantity: Int,
    val specification: String?
)
