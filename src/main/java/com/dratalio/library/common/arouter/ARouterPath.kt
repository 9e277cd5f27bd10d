/*
 * Route path constants for the login and phone-binding activities.
 */
package com.dratalio.library.common.arouter

object ARouterPath {
    const val LOGIN_ACTIVITY = "/app/loginActivity"
    const val BINDING_PHONE_ACTIVITY = "/app/bindingPhoneActivity"
}
