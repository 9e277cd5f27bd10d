/*
 * Fetches the user's home list through the Tuya home SDK and saves a list of device ids for push
 * through LinePushDeviceManagerBusiness. Each outcome goes to BaseModel's resultSuccess or
 * resultError with one of the what codes from the companion object: 300 and 301 for the home list,
 * and 302 and 303 for the save. Each save request creates a new business object, and onDestroy
 * only tears down the most recent one.
 */
package com.tuya.smart.message.base.model.line

import android.content.Context
import com.tuya.smart.android.common.utils.SafeHandler
import com.tuya.smart.android.mvp.model.BaseModel
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.tuya.smart.message.base.business.LinePushDeviceManagerBusiness

/**
 * line 家庭列表获取指定家庭设备
 * @property mHandler SafeHandler
 */
class LineFamilyDeviceModel(context: Context, handler: SafeHandler) : BaseModel(context, handler), ILineFamilyDeviceModel {
    /**
     * This is a public reference to the same handler that is passed to BaseModel.
     */
    val mHandler = handler
    private lateinit var mBusiness: LinePushDeviceManagerBusiness

    companion object{
        /**
         * Each request has its own success and failure code, so the receiver can tell which call
         * finished.
         */
        val WHAT_MESSAGE_GET_HOME_IDS_SUCCESS = 300
        val WHAT_MESSAGE_GET_HOME_IDS_FAILED = 301

        val WHAT_MESSAGE_SAVE_DEVICE_IDS_SUCCESS = 302
        val WHAT_MESSAGE_SAVE_DEVICE_IDS_FAILED = 303
    }

    override fun getFamilyList() {
       TuyaHomeSdk.getHomeManagerInstance().queryHomeList(object : ITuyaGetHomeListCallback {
           override fun onSuccess(homeBeans: MutableList<HomeBean>?) {
               // The home list is forwarded as it arrives, and it may be null.
               resultSuccess(WHAT_MESSAGE_GET_HOME_IDS_SUCCESS, homeBeans)
           }

           override fun onError(errorCode: String?, error: String?) {
               resultError(WHAT_MESSAGE_GET_HOME_IDS_FAILED, errorCode, error)
           }

       })
    }

    override fun savePushDeviceList(devIds: List<String>) {
        // This reassignment replaces any earlier instance without calling onDestroy on it.
        mBusiness = LinePushDeviceManagerBusiness()
        mBusiness.savePushDeviceList(devIds, object: Business.ResultListener<Boolean> {
            override fun onSuccess(bizResponse: BusinessResponse?, result: Boolean?, apiName: String?) {
                // The Boolean result is ignored, so every success is reported with no payload.
                resultSuccess(WHAT_MESSAGE_SAVE_DEVICE_IDS_SUCCESS, null)
            }

            override fun onFailure(bizResponse: BusinessResponse?, result: Boolean?, apiName: String?) {
                // If the response object is null, both the error code and the message are null.
                resultError(
                    WHAT_MESSAGE_SAVE_DEVICE_IDS_FAILED,
                    bizResponse?.errorCode,
                    bizResponse?.errorMsg)
            }

        })
    }

    override fun onDestroy() {
        // The business object only exists once a save was requested
        if (::mBusiness.isInitialized) {
            mBusiness.onDestroy()
        }
    }
}
