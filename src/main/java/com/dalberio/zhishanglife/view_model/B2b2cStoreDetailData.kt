/*
 * Holds one store's profile; coordinates, distance and sumSales are strings while score is a
 * Double, so any arithmetic on them needs parsing first.
 */
package com.dalberio.zhishanglife.view_model

data class B2b2cStoreDetailData(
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
