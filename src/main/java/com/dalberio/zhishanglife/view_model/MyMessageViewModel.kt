/*
 * Runs three member-related HTTP calls through rxHttpRequest; each onRequest block builds an
 * RxHttp request, awaits the body parsed by an anonymous ResponseParser subclass, and assigns the
 * result to that call's MutableLiveData.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import java.io.File
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 我的消息页面
 */
class MyMessageViewModel : BaseViewModel() {

    //用户信息
    val memberInfoData = MutableLiveData<MemberInfoData>()
    fun memberInfo() {
        rxHttpRequest {
            // The assignment runs only if await returns a parsed value.
            onRequest = {
                val param = RxHttp.get("/api/member/info")
                memberInfoData.value = param.toParser(object : ResponseParser<MemberInfoData>() {}).await()
            }
            // requestCode repeats the request path, giving each call a distinct code.
            requestCode = "/api/member/info"
        }
    }

    //修改用户信息
    val memberUpdateInfoData = MutableLiveData<Boolean>()
    fun memberUpdateInfo(avatar: String) {
        rxHttpRequest {
            onRequest = {
                val param =
                    RxHttp.postForm("/api/member/update/info").add("avatar", avatar)
                memberUpdateInfoData.value = param.toParser(object : ResponseParser<Boolean>() {}).await()
            }
            // Only this call sets loadingType and loadingMessage.
            loadingType = 1
            loadingMessage = "正在提交用户信息修改申请..."
            requestCode = "/api/member/update/info"
        }
    }

    //单张图片上传
    val fileImageUploadData = MutableLiveData<String>()
    fun fileImageUpload(file: File) {
        rxHttpRequest {
            // The File is sent as the form field named "file".
            onRequest = {
                val param = RxHttp.postForm("/common/file/upload").add("file", file)
                fileImageUploadData.value = param.toParser(object : ResponseParser<String>() {}).await()
            }
            requestCode = "/common/file/upload"
        }
    }
}
