// Stand-in for RxHttp (not served by any registry here): the request builders. GET sends the
// parameters in the query string; postForm sends a form, or a multipart form when a File is added.
package rxhttp.wrapper.param

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File

abstract class BaseRxHttp(protected val url: String) {
    protected val params = mutableListOf<Pair<String, Any?>>()

    protected abstract fun request(): Request.Builder

    fun execute(): Response {
        return RxHttp.client.newCall(request().build()).execute()
    }

    protected fun addParam(key: String, value: Any?) = params.add(key to value)
}

class RxHttpNoBodyParam(url: String) : BaseRxHttp(url) {
    fun add(key: String, value: Any?) = apply { addParam(key, value) }

    override fun request(): Request.Builder {
        val httpUrl = url.toHttpUrl().newBuilder()
        params.forEach { (k, v) -> if (v != null) httpUrl.addQueryParameter(k, v.toString()) }
        return Request.Builder().url(httpUrl.build()).get()
    }
}

class RxHttpFormParam(url: String) : BaseRxHttp(url) {
    fun add(key: String, value: Any?) = apply { addParam(key, value) }

    override fun request(): Request.Builder {
        // Any File value turns the whole body into multipart, and file parts are always sent as
        // application/octet-stream, unlike RxHttp, which picks the type from the file name.
        val body = if (params.any { it.second is File }) {
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                params.forEach { (k, v) ->
                    when (v) {
                        is File -> addFormDataPart(k, v.name, v.asRequestBody("application/octet-stream".toMediaType()))
                        null -> {}
                        else -> addFormDataPart(k, v.toString())
                    }
                }
            }.build()
        } else {
            FormBody.Builder().apply { params.forEach { (k, v) -> if (v != null) add(k, v.toString()) } }.build()
        }
        return Request.Builder().url(url).post(body)
    }
}
