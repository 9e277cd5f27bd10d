/*
 * Pairs two groups of integer order counts, and either group may be null. Every count in the
 * nested classes defaults to zero when its constructor argument is left out.
 */
package com.dalberio.zhishanglife.view_model

data class MemberOrderRadiusData(
    val lifeOrderRadius: LifeOrderRadius?,
    val storeOrderRadius: StoreOrderRadius?
){
    data class LifeOrderRadius(
        val pendingPayment: Int=0,
        val toBeUsed: Int=0
    )

    data class StoreOrderRadius(
        val afterSale: Int=0,
        val pendingAppointment: Int=0,
        val pendingInstalled: Int=0,
        val pendingPayment:Int=0
    )
}
