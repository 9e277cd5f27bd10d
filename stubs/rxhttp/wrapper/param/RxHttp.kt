// Stand-in for RxHttp, whose library and generated RxHttp class are not served by any registry here:
// requests go through the OkHttp client given to init.
package rxhttp.wrapper.param

import okhttp3.OkHttpClient

object RxHttp {
    private var client: OkHttpClient = OkHttpClient()

    @JvmStatic
    fun init(okHttpClient: OkHttpClient) {
        client = okHttpClient
    }
}
