/*
 * Holds a cart snapshot: a nullable list of line items plus a price held as its own field, not
 * computed from the items here.
 */
package com.dalberio.zhishanglife.view_model

data class B2cCartData(
        val cartlist: List<Cartlist>?,
        val price: Double
) {
    data class Cartlist(
            val exchangePoint: Int,
            val id: Int,
            val isCheck: Boolean,
            val productId: Int,
            val productImages: String?,
            val productName: String?,
            val productPrice: Double,
            val quantity: Int,
            val sn: String?,
            val specification: String?
    )
}
