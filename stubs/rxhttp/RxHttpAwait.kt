// Stand-in for RxHttp (not served by any registry here): the coroutine entry points.
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.parse.Parser

/** Runs the request on an IO thread when awaited and parses the response with parser. */
fun <T> BaseRxHttp.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    // Runs a blocking execute on an IO thread, so cancelling the coroutine does not abort the
    // call, unlike RxHttp, which cancels its call.
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        execute().use { parser.onParse(it) }
    }
}

suspend fun <T> IAwait<T>.await(): T = await()
