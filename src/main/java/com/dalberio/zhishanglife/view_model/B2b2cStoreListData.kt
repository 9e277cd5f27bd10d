/*
 * Holds one store entry as an immutable value; all fields except id and score are nullable, and
 * coordinates, distance and sales are kept as strings.
 */
package com.dalberio.zhishanglife.view_model

data class B2b2cStoreListData(
        val address: String?,
        val area: String?,
        val businessTime: String?,
        val distance: String?,
        val id: Int,
        val image: String?,
        val latitude: String?,
        val logo: String?,
        val longitude: String?,
        val name: String?,
        val score: Double,
        val sumSales: String?,
        val telephone: String?
)
