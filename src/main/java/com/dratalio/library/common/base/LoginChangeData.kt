package com.dratalio.library.common.base

/**
 * 改动登录的数据
 */
data class LoginChangeData(val tag:Int,val str:String) {
}
