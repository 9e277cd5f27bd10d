// Stand-in for RxHttp (not served by any registry here): a parser that knows its result type from
// the type argument of its anonymous subclass, e.g. object : TypeParser<List<String>>() {}.
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lacks RxHttp's constructor that takes an explicit Type.
 */
abstract class TypeParser<T> : Parser<T> {
    protected val types: Array<Type> =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
}
