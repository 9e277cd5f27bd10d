/*
 * Backs the feedback screen with two network calls: uploading one image file and submitting
 * feedback text, a phone number and optional images. Each call builds an RxHttp request inside an
 * rxHttpRequest block and writes the parsed server result into its own LiveData for the screen to
 * observe. The upload result is not passed to the submit call here; the caller supplies the images
 * string.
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
 * 功能描述  意见反馈 页面的viewModel
 * 单独的viewModel就一个功能
 */
class SettingFeedBackViewModel : BaseViewModel() {

    /**
    文件上传的结果
     */
    val fileImageUploadData = MutableLiveData<String>()

    /**
     * 文件上传
     */
    fun fileImageUpload(file: File) {

        rxHttpRequest {
            // The upload is sent as a form post with the file under the "file" field, and the
            // response is parsed as a String.
            onRequest = {
                fileImageUploadData.value = RxHttp.postForm("/common/file/upload")
                    .add("file", file)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            }
            requestCode = "/common/file/upload"
        }
    }
    //反馈提交成功
    val settingFrrbackSubmitData = MutableLiveData<Boolean>()
    /**
     * 提交意见反馈
     */
    fun settingFrrbackSubmit(content: String, telphone: String, images: String?) {
        rxHttpRequest {
            // Only an exact empty string leaves out the images parameter; a null images value is
            // not equal to "" and so takes the first branch.
            onRequest = {
                settingFrrbackSubmitData.value =
                    if (images != "") RxHttp.get("/api/setting/frrback/submit")
                        .add("content", content)
                        .add("telphone", telphone)
                        .add("images", images)
                        .toParser(object : ResponseParser<Boolean>() {})
                        .await()
                    else
                        RxHttp.get("/api/setting/frrback/submit")
                            .add("content", content)
                            .add("telphone", telphone)
                            .toParser(object : ResponseParser<Boolean>() {})
                            .await()
            }
            // As in the upload call, the request code is the endpoint path itself.
            requestCode = "/api/setting/frrback/submit"
            loadingType = 1
            loadingMessage = "正在提交意见反馈..."
        }
    }

    var replaceMap = MutableLiveData<Map<String, String>>()
}
