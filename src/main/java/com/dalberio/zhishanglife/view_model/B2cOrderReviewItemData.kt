/*
 * Holds one ordered product's price, quantity, exchange points and whether it has been evaluated.
 */
package com.dalberio.zhishanglife.view_model

data class B2cOrderReviewItemData(
    val exchangePoint: Int,
    val isEvaluated: Boolean,
    val price: Double,
    val productId: Int,
    val productImages: String?,
    val productName: String?,
    val quantity: Int
)
