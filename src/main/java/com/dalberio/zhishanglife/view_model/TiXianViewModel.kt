/*
 * Submits a wallet withdrawal form and fetches the member's balance, storing each parsed response
 * in its own LiveData for observers. Both requests run inside rxHttpRequest blocks, and each is
 * tagged with its endpoint path as the requestCode. Popup visibility and a countdown integer are
 * kept as observable state alongside them.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TiXianViewModel : BaseViewModel() {

    companion object {
        const val POPUP_VISIBLE = true
        const val POPUP_GONE = false
    }

    /**
     * Starts hidden; the companion constants name the two Boolean states.
     */
    var popupVisibility: MutableLiveData<Boolean> = MutableLiveData(POPUP_GONE)
    var countDownTimerLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Holds the Boolean parsed from the withdrawal response after the await in
     * memberWalletWithdrawal returns.
     */
    val memberWalletWithdrawalData =  MutableLiveData<Boolean>()

    // 提现申请
    fun memberWalletWithdrawal(number: String, phone: String, realName: String) {
        rxHttpRequest {
            onRequest={
                memberWalletWithdrawalData.value = RxHttp.postForm("/api/member/wallet/withdrawal")
                    .add("number",number)
                    .add("phone",phone)
                    .add("realName",realName)
                    .toParser(object : ResponseParser<Boolean>() {})
                    .await()
            }
            requestCode="/api/member/wallet/withdrawal"
            loadingType = 1
            loadingMessage = "提交提现审核中..."
        }
    }

    /**
     * Filled by memberInfoBalance; that request sets no loading options, unlike the withdrawal.
     */
    val memberInfoBalanceData = MutableLiveData<MemberInfoBalanceData>()
    // 余额信息
    fun memberInfoBalance(){
        rxHttpRequest {
            onRequest={
                memberInfoBalanceData.value = RxHttp.get("/api/member/info/balance")
                    .toParser(object : ResponseParser<MemberInfoBalanceData>() {})
                    .await()
            }
            requestCode="/api/member/info/balance"
        }
    }
}
