/*
 * Reports a create-flow result, possibly null, or a failure code and detail.
 */
package com.tuya.smart.light.scene.domain.callback

interface ILightSceneCreateCallback<T> {
    fun onSuccess(result: T?)
    fun onFailure(code: String?, detail: String?)
}
