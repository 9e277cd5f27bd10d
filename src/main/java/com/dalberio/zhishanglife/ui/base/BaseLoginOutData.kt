/*
 * Reply to the logout request; CodeRequest treats code 0 as success and ignores data and message.
 */
package com.dalberio.zhishanglife.ui.base

data class BaseLoginOutData (
    val code: Int,
    val data: Boolean,
    val message: String?
        )
