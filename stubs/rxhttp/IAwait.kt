// Stand-in for RxHttp (not served by any registry here): a request whose result is awaited.
package rxhttp

interface IAwait<T> {
    suspend fun await(): T
}
