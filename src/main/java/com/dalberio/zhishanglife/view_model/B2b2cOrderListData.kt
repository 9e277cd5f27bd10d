/*
 * Models an order list as an ArrayList of entries, each with an id, serial number, status and line
 * items.
 */
package com.dalberio.zhishanglife.view_model

class B2b2cOrderListData : ArrayList<B2b2cOrderListData.B2b2cOrderListDataItem>(){
    data class B2b2cOrderListDataItem(
        val id: Int,
        val orderItems: List<OrderItem>?,
        val sn: String?,
        val status: String?
    ){
        /**
         * This nested type is separate from the unqualified OrderItem used by the detail and info
         * classes.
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
