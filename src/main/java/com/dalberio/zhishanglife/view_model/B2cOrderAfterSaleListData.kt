/*
 * Holds a list of after-sale orders, each with an id, serial, status and an optional list of
 * purchased line items.
 */
package com.dalberio.zhishanglife.view_model

class B2cOrderAfterSaleListData : ArrayList<B2cOrderAfterSaleListData.B2cOrderAfterSaleListDataItem>(){
    data class B2cOrderAfterSaleListDataItem(
        val id: Int,
        val orderItems: List<OrderItem>?,
        val sn: String?,
        val status: String?
    ) {
        /**
         * One product line in an order; productImages is a single nullable string rather than a
         * list.
         */
        data class OrderItem(
            val exchangePoint: Int,
            val isEvaluated: Boolean,
            val price: Double,
            val productId: Int,
            val productImages: String?,
            val productName: String?,
            val quantity: Int
        )
    }
}
