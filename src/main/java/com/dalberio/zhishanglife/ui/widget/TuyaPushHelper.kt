package com.dalberio.zhishanglife.ui.widget

import android.content.Context
import com.dratalio.library.common.util.SpUtilsMMKV
import com.umeng.message.PushAgent
import timber.log.Timber

/**
 * 涂鸦消息推送：经友盟推送送达，以用户的涂鸦 id 作为别名
 */
object TuyaPushHelper {
    /** 涂鸦推送在友盟中使用的别名类型 */
    private const val ALIAS_TYPE = "TUYA_SMART"

    /** MMKV 中保存已设置别名的键 */
    private const val ALIAS_KEY = "tuya_push_alias"

    /**
     * 本机是否已设置涂鸦推送别名
     */
    fun isAliasId(): Boolean = !SpUtilsMMKV.getString(ALIAS_KEY).isNullOrEmpty()

    /**
     * 以涂鸦用户 id 设置本机的推送别名，设置成功后记下
     */
    fun saveHomeId(context: Context, uid: String) {
        PushAgent.getInstance(context).setAlias(uid, ALIAS_TYPE) { isSuccess, message ->
            Timber.d("设置涂鸦推送别名 %b %s", isSuccess, message)
            if (isSuccess) SpUtilsMMKV.put(ALIAS_KEY, uid)
        }
    }

    /**
     * 删除本机的涂鸦推送别名，退出登录后不再收到该用户的推送
     */
    fun deletePush(context: Context) {
        val alias = SpUtilsMMKV.getString(ALIAS_KEY) ?: return
        PushAgent.getInstance(context).deleteAlias(alias, ALIAS_TYPE) { isSuccess, message ->
            Timber.d("删除涂鸦推送别名 %b %s", isSuccess, message)
        }
        SpUtilsMMKV.removeKey(ALIAS_KEY)
    }
}
