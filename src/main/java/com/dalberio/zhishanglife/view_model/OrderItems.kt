/*
 * Immutable order line record with a non-null exchangePoint; Order uses it for its item list.
 */
package com.dalberio.zhishanglife.view_model

data class OrderItems(
    val exchangePoint: Int,
    val isEvaluated: Boolean,
    val price: Double,
    val productId: Int,
    val productImages: String?,
    val productName: String?,
    val quantity: Int
)
