/*
 * Names a product's translation cache file by product id and version time.
 */
package com.tuya.smart.panel.i18n

data class DeviceDO(
    val productId: String,
    val i18nTime: Long,
)
