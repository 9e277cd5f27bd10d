package com.dalberio.zhishanglife.ui.widget

/**
 * Private to this file, so only code in this file can use these keys.
 */
private val KEY_SERIALIZABLE = "key_serializable"
private val KEY_PARCELABLE = "key_parcelable"
private val KEY_BOOL = "key_bool"
private val KEY_STRING = "key_string"
private val KEY_INT = "key_int"

/**
 * EventBus 消息：type 说明事件，put 附带的文字放在 string 中
 */
class MessageEvent(val type: MessageType) {
    private val data = android.os.Bundle()

    val string: String? get() = data.getString(KEY_STRING)

    fun put(value: String): MessageEvent = apply { data.putString(KEY_STRING, value) }
}
