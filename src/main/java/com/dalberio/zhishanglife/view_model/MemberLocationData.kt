/*
 * Holds a coordinate pair; either value may be null, so check both before use.
 */
package com.dalberio.zhishanglife.view_model

data class MemberLocationData(
    val latitude: Double?,
    val longitude: Double?
)
