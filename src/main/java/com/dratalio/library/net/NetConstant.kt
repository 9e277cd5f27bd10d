/*
 * SUCCESS_CODE is zero; each failure kind has its own distinct nonzero integer.
 */
package com.dratalio.library.net

/**
 * 网络状态码
 */
object NetConstant {
    const val SUCCESS_CODE = 0


    const val ERROR_CODE = 1
    const val ERROR_USER_NOT_LOGIN = 2
    const val ERROR_UNKNOWN = 4
    const val ERROR_NOT_PHONE = 5
    const val ERROR_USER_FORBIDDEN = 6
}
