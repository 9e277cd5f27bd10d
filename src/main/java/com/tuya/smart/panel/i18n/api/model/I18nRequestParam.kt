/*
 * Request input; productId may be null and i18nTime defaults to zero.
 */
package com.tuya.smart.panel.i18n.api.model

data class I18nRequestParam(
    val productId: String?,
    val i18nTime: Long = 0,
)
