/*
 * Reports a sort-flow Boolean result, or a non-null failure code with detail.
 */
package com.tuya.smart.light.scene.domain.callback

interface ILightSceneSortCallback {
    fun onSuccess(result: Boolean?)
    fun onFailure(code: String, detail: String?)
}
