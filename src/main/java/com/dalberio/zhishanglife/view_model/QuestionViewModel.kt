/*
 * Loads question categories and per-category question lists over HTTP and publishes each parsed
 * list to its own LiveData for observers. Each method wraps a GET in rxHttpRequest and parses the
 * response body with ResponseParser into an ArrayList.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class QuestionViewModel:BaseViewModel() {
    //问题分类
    val questionCategoryData = MutableLiveData<ArrayList<QuestionCategoryData>>()
    //问题列表
    val questionListData = MutableLiveData<ArrayList<QuestionListData>>()
    //问题分类ID
    val categoryId = MutableLiveData<Int>()

    fun questionCategory(){
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/api/question/category")
                    .toParser(object : ResponseParser<ArrayList<QuestionCategoryData>>() {})
                    .await()
                    .also {  questionCategoryData.value=it}
            }
            requestCode = "/api/question/category"
        }
    }

    fun questionList( categoryId: Int) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/api/question/list")
                    .add("categoryId",categoryId)
                    .toParser(object : ResponseParser<ArrayList<QuestionListData>>() {})
                    .await()
                    .also {  questionListData.value=it}
            }
            requestCode = "/api/question/list"
        }
    }

}
