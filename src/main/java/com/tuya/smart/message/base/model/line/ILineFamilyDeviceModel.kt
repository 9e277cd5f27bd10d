/*
 * Both calls return nothing, so any results must reach callers by other means.
 */
package com.tuya.smart.message.base.model.line

/**
 * The message centre's LINE push settings: the user's homes, and the devices that push.
 */
interface ILineFamilyDeviceModel {
    fun getFamilyList()

    fun savePushDeviceList(devIds: List<String>)
}
