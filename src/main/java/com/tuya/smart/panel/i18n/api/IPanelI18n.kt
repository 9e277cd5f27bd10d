/*
 * Contract for reading cached translations as a nullable nested map and for refreshing them
 * through a callback.
 */
package com.tuya.smart.panel.i18n.api

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.panel.i18n.api.model.I18nRequestParam

interface IPanelI18n {

    fun getI18nMap(requestParam: I18nRequestParam): Map<String, Map<String, Any>>?

    fun updateI18n(requestParam: I18nRequestParam, listener: ITuyaResultCallback<Any>)
}
