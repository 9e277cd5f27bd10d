/*
 * Splits a string on every ampersand, or removes all whitespace characters.
 */
package com.dalberio.zhishanglife.ui.widget

object CharStrTool{
    fun splitString(str:String): List<String> = str.split("&").toMutableList()
    fun sqlitStringblank(str:String) = Regex(pattern =  "\\s").replace(str,"")
}
