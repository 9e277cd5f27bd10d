/*
 * Models a list of orders, each with an id, serial string, status and an optional list of
 * purchased items.
 */
package com.dalberio.zhishanglife.view_model

/**
 * Extends ArrayList, so callers add, read and iterate the orders directly on an instance.
 */
class B2cOrderListData : ArrayList<B2cOrderListData.B2cOrderListDataItem>(){
    data class B2cOrderListDataItem(
        val id: Int,
        val orderItems: List<OrderItem>?,
        val sn: String?,
        val status: String?
    ) {
        data class OrderItem(
            val exchangePoint: Int,
            val isEvaluated: Boolean,
            val price: Double,
            val productId: Int,
            val productImages: String?,
            val productName: String?,
            val quantity: Int,
            val specification: String?
        )
    }
}
