/*
 * Holds one after-sale request's details, with its images and log entries as nested immutable
 * value types.
 */
package com.dalberio.zhishanglife.view_model

data class B2cOrderAfterSaleDetailData(
    val applyDate: String?,
    val dealer: String?,
    val finishDate: String?,
    val handler: String?,
    val id: Int,
    val images: List<Image>?,
    val log: List<Log>?,
    val orderItems: List<OrderItems>?,
    val reason: String?,
    val sn: String?,
    val status: String?,
    val telephone: String?
) {
    data class Image(
        val url: String?
    )

    /**
     * Each entry pairs a date string with a type and detail text, all nullable.
     */
    data class Log(
        val dateTime: String?,
        val detail: String?,
        val type: String?
    )
}
