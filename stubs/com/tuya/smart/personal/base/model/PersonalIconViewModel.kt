// Stand-in for the Tuya personal bundle's avatar view model (Tuya's SDK is not served): the pictures a
// user may pick, from the in-memory Tuya cloud.
package com.tuya.smart.personal.base.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tuya.smart.android.base.ApiParams
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.personal.base.bean.AvaterBeanResult

class PersonalIconViewModel {
    private val avatars = MutableLiveData<List<AvaterBeanResult.AvatarBean>>()

    fun getAvatarData(): LiveData<List<AvaterBeanResult.AvatarBean>> = avatars

    fun getAvatarList() {
        object : Business() {}.asyncRequest(ApiParams("tuya.m.user.avatar.list", "1.0"),
            Array<AvaterBeanResult.AvatarBean>::class.java,
            object : Business.ResultListener<Array<AvaterBeanResult.AvatarBean>> {
                override fun onFailure(response: BusinessResponse?, result: Array<AvaterBeanResult.AvatarBean>?, apiName: String?) {}

                override fun onSuccess(response: BusinessResponse?, result: Array<AvaterBeanResult.AvatarBean>?, apiName: String?) {
                    avatars.value = result?.toList() ?: emptyList()
                }
            })
    }
}
