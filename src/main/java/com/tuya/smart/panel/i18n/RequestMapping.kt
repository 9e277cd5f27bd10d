package com.tuya.smart.panel.i18n

import com.tuya.smart.panel.i18n.api.model.I18nRequestParam
import java.util.Objects

/**
 * Map api request param to a [DeviceDO]; the product id must not be null.
 */
fun I18nRequestParam.toDeviceDO(): DeviceDO {
    // Throws NullPointerException with this message when productId is null; i18nTime passes
    // through unchanged.
    val productId = Objects.requireNonNull<String>(productId, "productId can not be NULL !!!")
    return DeviceDO(productId, i18nTime)
}
