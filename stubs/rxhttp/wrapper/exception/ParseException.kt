// Stand-in for RxHttp (not served by any registry here): a response the parser refused.
package rxhttp.wrapper.exception

import java.io.IOException

/**
 * Holds no response details, unlike RxHttp's, which also takes the response.
 */
class ParseException(val errorCode: String, message: String?) : IOException(message)
