package com.dratalio.library.net.parser

import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.BaseRxHttp

/**
 * 用 ResponseParser 解析，T 为 data 的类型
 */
inline fun <reified T> BaseRxHttp.toResponse(): IAwait<T> = toParser(object : ResponseParser<T>() {})
