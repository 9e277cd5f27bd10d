// Stand-in for RxHttp (not served by any registry here): the toResponse function RxHttp's annotation
// processor generates in package rxhttp from the app's @Parser ResponseParser.
package rxhttp

import com.dratalio.library.net.parser.ResponseParser
import rxhttp.wrapper.param.BaseRxHttp

inline fun <reified T> BaseRxHttp.toResponse(): IAwait<T> = toParser(object : ResponseParser<T>() {})
