// Stand-in for RxHttp, whose library and generated RxHttp class are not served by any registry here.
// Relative URLs are joined to the default domain, NetUrl.BASE_URL, with one "/" between them whether
// or not the path starts with one, as the generated class does; the
// setting app.origin (a system property) replaces that origin, e.g. with the replacement server's.
package rxhttp.wrapper.param

import com.dratalio.library.net.api.NetUrl
import okhttp3.OkHttpClient

object RxHttp {
    internal var client: OkHttpClient = OkHttpClient()

    @JvmStatic
    fun init(okHttpClient: OkHttpClient) {
        client = okHttpClient
    }

    internal fun url(path: String): String {
        if (path.startsWith("http")) return path
        val domain = System.getProperty("app.origin") ?: NetUrl.BASE_URL
        return domain.trimEnd('/') + "/" + path.trimStart('/')
    }

    @JvmStatic
    fun get(url: String) = RxHttpNoBodyParam(url(url))

    @JvmStatic
    fun postForm(url: String) = RxHttpFormParam(url(url))
}
