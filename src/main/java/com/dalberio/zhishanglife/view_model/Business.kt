/*
 * Pairs a business name with its numeric id.
 */
package com.dalberio.zhishanglife.view_model

data class Business(val business: String, val id: Int)
