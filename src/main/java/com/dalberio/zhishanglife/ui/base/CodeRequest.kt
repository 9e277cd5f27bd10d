/*
 * Provides two reactions to failed requests: returning from a fragment, and logging the user out.
 * Logout builds its own Retrofit client and posts the stored token. On a code 0 reply it removes
 * the Tuya push registration, clears stored preferences and cache, and ends the Tuya session. It
 * then finishes the task's activities and starts MainActivity. Any other reply, or a network
 * failure, only shows a toast.
 */
package com.dalberio.zhishanglife.ui.base

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.dalberio.vendor_tuya.TuyaSdk
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.widget.MyCaheUtil
import com.dalberio.zhishanglife.ui.widget.TuyaPushHelper
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.util.SpUtilsMMKV
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class CodeRequest {


    /**
     * findNavController throws if the fragment has no NavController; navigateUp pops to the
     * previous destination.
     */
    fun requestError(fragment: Fragment){
        Timber.d("返回上个页面")
        fragment.findNavController().navigateUp()
    }


    fun code6Request(activity: Activity) {   //退出登录
        Timber.d("退出登录 code6Request")
            // A fresh OkHttp client and Retrofit instance are built on every call, so no shared
            // client configuration applies to this request.
            val builder = OkHttpClient.Builder()
            val gson = Gson()
            val retrofit =
                Retrofit.Builder().baseUrl("https://api.example").client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build().create(BaseLoginOut::class.java)

            // If nothing is stored under "mmkv_app", the request is still sent with an empty AUTH
            // header.
            val data = retrofit.baseLoginOut(token = SpUtilsMMKV.getString("mmkv_app") ?: "")

            // enqueue runs the call in the background; on Android, Retrofit delivers these
            // callbacks on the main thread, so the UI work inside them runs there.
            data.enqueue(object : Callback<BaseLoginOutData> {
                override fun onResponse(
                    call: Call<BaseLoginOutData>,
                    response: Response<BaseLoginOutData>
                ) {
                    val body = response.body()
                    // A null body, as with a non-2xx response, fails this check and takes the
                    // toast branch.
                    if (body?.code == 0) {
                        TuyaPushHelper.deletePush(activity)   //删除涂鸦推送
                        SpUtilsMMKV.clearAll()
                        MyCaheUtil.util.clearCache(activity)
                        TuyaSdk.logout()
                        // finishAffinity closes this activity and those below it in the task
                        // before MainActivity is started from it.
                        activity.finishAffinity()
                        val intent = Intent(activity, MainActivity::class.java)
                        activity.startActivity(intent)
                    }else{
                        ToastUtils.show("用户已被禁用")
                    }

                }

                override fun onFailure(call: Call<BaseLoginOutData>, t: Throwable) {
                    ToastUtils.show("用户已被禁用")
                }
            })
    }

}
