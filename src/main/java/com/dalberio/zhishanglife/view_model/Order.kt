/*
 * Holds a nullable list of OrderItems and a nullable status string.
 */
package com.dalberio.zhishanglife.view_model

data class Order(
    val item: List<OrderItems>?,
    val status: String?
)
