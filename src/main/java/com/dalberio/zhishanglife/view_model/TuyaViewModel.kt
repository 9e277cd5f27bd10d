/*
 * Holds the Tuya smart-home state as LiveData and drives the SDK calls that fill it. login checks
 * the SDK session; when logged out it fetches a uid from the backend, logs in or registers with
 * it, turns on push and publishes the user and home id. Both paths then run getHomeList, which
 * picks a home and calls getHomeDetail to publish tuyaHome and its device list. Weather, room
 * switching and device refresh read tuyaHomeId or tuyaHome, so they do nothing useful until a home
 * has been loaded.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData

import com.tuya.smart.android.user.api.IUidLoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.api.service.MicroServiceManager
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.DashBoardBean
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.WeatherBean
import com.tuya.smart.home.sdk.callback.IGetHomeWetherCallBack
import com.tuya.smart.home.sdk.callback.IIGetHomeWetherSketchCallBack
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.wrapper.api.TuyaWrapper
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

import timber.log.Timber

class TuyaViewModel : BaseViewModel() {

    val tuyaUid = MutableLiveData<String>()
    val tuyaUser = MutableLiveData<User>()
    val tuyaHomeId = MutableLiveData<Long>()
    val tuyaHome = MutableLiveData<HomeBean>()
    val tuyaHomeList = MutableLiveData<MutableList<HomeBean>>()
    val tuyaWeather = MutableLiveData<WeatherBean>()
    val tuyaTemp = MutableLiveData<DashBoardBean>()
    val tuyaPm25 = MutableLiveData<DashBoardBean>()
    val tuyaAqi = MutableLiveData<DashBoardBean>()
    val tuyaDeviceList = MutableLiveData<MutableList<DeviceBean>>()

    var tuyaRoomId: Long? = null

    /**
     * 开始登录
     */
    fun login() {
        // If reading the login state throws, login logs it and stops without any request.
        val isLogin = try {
            TuyaHomeSdk.getUserInstance().isLogin
        } catch (e: Exception) {
            Timber.w(e, "获取登录状态失败")
            return
        }
        if (isLogin) {
            Timber.v("已登录")
            // Reuses the cached tuyaHomeId, which may be null; getHomeList then falls back to the
            // first listed home.
            getHomeList(tuyaHomeId.value)
        } else {
            // When logged out, the backend supplies the uid, and loginTuyaViaUid runs only after
            // await returns it.
            rxHttpRequest {
                onRequest = {
                    val uid = RxHttp.get("/api/member/tuya/uid")
                        .toParser(object : ResponseParser<String>() {})
                        .await()
                    loginTuyaViaUid(uid)
                }
                loadingType = 1
                requestCode = "/api/member/tuya/uid"
            }
        }
    }

    /**
     * loginOrRegisterWithUid receives the uid together with the default password, country code and
     * create-home flag.
     */
    private fun loginTuyaViaUid(
        uid: String,
        passwd: String = "TUYA_PASSWORD_PLACEHOLDER",
        countryCode: String = "86",
        isCreateHome: Boolean = true
    ) {
        Timber.d("涂鸦开始登录：uid=%s", uid)
        TuyaHomeSdk.getUserInstance().loginOrRegisterWithUid(
            countryCode, uid, passwd, isCreateHome,
            object : IUidLoginCallback {
                override fun onSuccess(user: User?, homeId: Long) {
                    // A success callback carrying a null user counts as a failure, so nothing is
                    // published.
                    if (user == null) {
                        Timber.e("涂鸦登录失败")
                        return
                    }
                    Timber.d("涂鸦登录成功：uid=%s, homeId=%d", user.uid, homeId)

                    // Enabling push is fire-and-forget: its result is only logged and does not
                    // hold up publishing the login state below.
                    TuyaHomeSdk.getPushInstance().setPushStatus(true, object : ITuyaDataCallback<Boolean> {
                        override fun onSuccess(result: Boolean?) {
                            Timber.v("涂鸦消息推送开启结果：" + result)
                        }

                        override fun onError(errorCode: String?, errorMessage: String?) {
                            Timber.v("涂鸦消息推送开启失败：" + errorCode + " - " + errorMessage)
                        }

                    })
                    // These assignments use value, which LiveData accepts only on the main thread.
                    tuyaUid.value = uid
                    tuyaUser.value = user
                    tuyaHomeId.value = homeId
                    TuyaWrapper.onLogin()

                    // Passes the home id from login, so getHomeList keeps it instead of choosing
                    // the first listed home.
                    getHomeList(homeId)
                }

                override fun onError(code: String?, error: String?) {
                    Timber.e("涂鸦登录失败：code=%s, message=%s", code, error)
                }
            }
        )
    }

    /**
     * Keeps tuyaHomeId and the family service's current family in step; it does not reload
     * tuyaHome, so callers follow it with getHomeDetail.
     */
    private fun setCurrentHomeId(homeId: Long, homeName: String?) {
        val familyService =
            MicroServiceManager.getInstance().findServiceByInterface<AbsBizBundleFamilyService>(
                AbsBizBundleFamilyService::class.java.name
            )
        tuyaHomeId.value = homeId
        familyService.shiftCurrentFamily(homeId, homeName)
    }

    private fun getHomeDetail(homeId: Long) {
        val homeInstance = TuyaHomeSdk.newHomeInstance(homeId)
        homeInstance.getHomeDetail(object : ITuyaHomeResultCallback {
            override fun onSuccess(bean: HomeBean?) {
                tuyaHome.value = bean
                // Resets the device list to every device in the home, but tuyaRoomId is left
                // unchanged.
                tuyaDeviceList.value = bean?.deviceList
            }

            override fun onError(errorCode: String?, errorMsg: String?) {
                Timber.e("获取家庭详细参数：code=%s, message=%s", errorCode, errorMsg)
            }
        })
    }

    private fun getHomeList(currentHomeId: Long?) {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(object : ITuyaGetHomeListCallback {
            override fun onSuccess(homeBeans: MutableList<HomeBean>) {
                tuyaHomeList.value = homeBeans
                // Example: with currentHomeId null and homes [A(id 5), B(id 9)], id 5 is chosen
                // and made current under A's name. With currentHomeId 9, 9 is kept without
                // checking the list. With null and an empty list, homeId stays null.
                val homeId =
                    if (currentHomeId == null && homeBeans.isNotEmpty()) {
                        currentHomeId ?: homeBeans[0].homeId.also {
                            setCurrentHomeId(it, homeBeans[0].name)
                        }
                    } else {
                        currentHomeId
                    }
                // No home means no detail load, so tuyaHome and tuyaDeviceList keep their old
                // values.
                homeId?.let {
                    getHomeDetail(homeId)
                }
            }

            override fun onError(errorCode: String, errorMsg: String) {
                Timber.e("获取家庭列表：code=%s, message=%s", errorCode, errorMsg)
            }

        })
    }

    /**
     * 获取家庭天气
     */
    fun tuyaGetHomeWeatherInfo(lon: Double, lat: Double) {
        // Needs a home id from login, the home list or switchHome; without one neither weather
        // request is made.
        val homeId = tuyaHomeId.value
        if (homeId == null) {
            Timber.e("家庭ID不存在")
            return
        }
        Timber.d("获取家庭天气简要参数：homeId=%d, longitude=%f, latitude=%f", homeId, lon, lat)
        val homeInstance = TuyaHomeSdk.newHomeInstance(homeId)
        // The sketch and detail requests are separate, and their callbacks may arrive in either
        // order.
        homeInstance.getHomeWeatherSketch(lon, lat, object : IIGetHomeWetherSketchCallBack {
            override fun onSuccess(result: WeatherBean?) {
                if (result == null) {
                    Timber.e("获取家庭天气简要参数失败")
                    return
                }
                Timber.v("获取家庭天气简要参数成功")
                tuyaWeather.value = result
            }

            override fun onFailure(errorCode: String?, errorMsg: String?) {
                Timber.e("获取家庭天气简要参数：code=%s, message=%s", errorCode, errorMsg)
            }
        })
        val spmap = HashMap<String, Any>()
        spmap["tempUnit"] = 1
        Timber.d("获取家庭天气详细参数")
        homeInstance.getHomeWeatherDetail(
            10,
            spmap,
            object : IGetHomeWetherCallBack {
                override fun onSuccess(result: MutableList<DashBoardBean>?) {
                    // A null or empty list is logged and ignored, so the earlier dashboard values
                    // stay as they are.
                    result?.takeIf { it.size != 0 } ?: run {
                        Timber.e("获取家庭天气详细参数")
                        return@onSuccess
                    }
                    for (bean in result) {
                        // Only the temp, pm25 and aqi fields are published and others are skipped;
                        // if a field repeats, the last entry wins.
                        when (bean.fieldName) {
                            "temp" -> tuyaTemp.value = bean
                            "pm25" -> tuyaPm25.value = bean
                            "aqi" -> tuyaAqi.value = bean
                        }
                    }
                }

                override fun onFailure(errorCode: String, errorMsg: String) {
                    Timber.e("获取家庭天气详细参数：code=%s, message=%s", errorCode, errorMsg)
                }
            }
        )
    }

    /**
     * 切换家庭
     */
    fun switchHome(homeId: Long?, homeName: String?) {
        if (homeId == null) {
            Timber.w("homeId不存在")
            return
        }
        // Switching to the current home is a no-op, so no detail reload happens.
        if (homeId == tuyaHomeId.value) {
            Timber.w("home id一致 无需切换")
            return
        }
        setCurrentHomeId(homeId, homeName)
        getHomeDetail(homeId)
    }

    /**
     * 切换房间
     */
    fun switchRoom(roomId: Long?) {
        // Returns early when the room is unchanged, including null to null.
        if (roomId == tuyaRoomId) {
            Timber.v("房间未改变")
            return
        }
        // The new id is stored before the lookup, so if no room matches, tuyaRoomId changes but
        // the device list does not.
        tuyaRoomId = roomId
        if (roomId != null) {
            val roomList = tuyaHome.value?.rooms
            for (room in roomList!!) {
                if (room.roomId == tuyaRoomId) {
                    tuyaDeviceList.value = room.deviceList
                    return
                }
            }
            return
        }
        // A null room means the whole home's device list.
        tuyaDeviceList.value = tuyaHome.value?.deviceList
    }

    /**
     * 更新设备列表
     */
    fun updateDeviceList() {
        // Does nothing when no home id is known yet.
        getHomeDetail(tuyaHomeId.value ?: return)
    }
}
