/*
 * Holds the login response: a token, its expiry string and a binding flag.
 */
package com.dalberio.zhishanglife.view_model

data class LoginData(val expire: String, val isBind: Boolean, val token: String)
