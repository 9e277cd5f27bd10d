package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.api.NetUrl
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 我的页面
 */
class MineViewModel : BaseViewModel() {

    /**
     * 订单分组：0 商城订单，1 生活订单
     */
    val magicIndex = MutableLiveData<Int>()

    //用户信息
    val memberInfoData = MutableLiveData<MemberInfoData>()
    fun memberInfo() {
        rxHttpRequest {
            onRequest = {
                memberInfoData.value = RxHttp.get(NetUrl.MEMBER_INFO)
                    .toParser(object : ResponseParser<MemberInfoData>() {})
                    .await()
            }
            requestCode = NetUrl.MEMBER_INFO
        }
    }

    //余额、积分
    val memberInfoBalanceData = MutableLiveData<MemberInfoBalanceData>()
    fun memberInfoBalance() {
        rxHttpRequest {
            onRequest = {
                memberInfoBalanceData.value = RxHttp.get(NetUrl.MEMBER_INFO_BALANCE)
                    .toParser(object : ResponseParser<MemberInfoBalanceData>() {})
                    .await()
            }
            requestCode = NetUrl.MEMBER_INFO_BALANCE
        }
    }

    //未读消息数
    val memberNotifyUnreadData = MutableLiveData<Int>()
    fun memberNotifyUnread() {
        rxHttpRequest {
            onRequest = {
                memberNotifyUnreadData.value = RxHttp.get(NetUrl.MEMBER_NOTIFY_UNREAD)
                    .toParser(object : ResponseParser<Int>() {})
                    .await()
            }
            requestCode = NetUrl.MEMBER_NOTIFY_UNREAD
        }
    }

    //各状态订单数（布局中的角标绑定此值）
    val memberOrderRadiusData = MutableLiveData<MemberOrderRadiusData>()
    fun memberOrderRadius() {
        rxHttpRequest {
            onRequest = {
                memberOrderRadiusData.value = RxHttp.get(NetUrl.MEMBER_ORDER_RADIUS)
                    .toParser(object : ResponseParser<MemberOrderRadiusData>() {})
                    .await()
            }
            requestCode = NetUrl.MEMBER_ORDER_RADIUS
        }
    }
}
