/*
 * Unwraps a response's JSON envelope into T, and otherwise throws a ParseException carrying the
 * server's code and message.
 */
package com.dratalio.library.net.parser

import com.dratalio.library.net.NetConstant
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser

/**
 * 解析服务器的 {code, message, data}：code 为 0 时返回 data，其它 code 连同 message 抛出 ParseException
 */
open class ResponseParser<T> : TypeParser<T>() {

    override fun onParse(response: Response): T {
        val body = response.body?.string().orEmpty()
        if (!response.isSuccessful && body.isEmpty()) {
            // A failed status with an empty body fails with the HTTP status, such as "404", as the
            // code.
            throw ParseException(response.code.toString(), "网络请求失败(${response.code})")
        }
        val json = JsonParser.parseString(body).asJsonObject
        val code = json.get("code")?.asInt ?: NetConstant.ERROR_UNKNOWN
        val message = json.get("message")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        if (code != NetConstant.SUCCESS_CODE) {
            throw ParseException(code.toString(), message)
        }
        // types[0] is T, which TypeParser reads from the anonymous subclass that toResponse
        // creates.
        return Gson().fromJson(json.get("data"), types[0])
    }
}
