/*
 * Holds a payment reply in which only body (nullable String) and success (non-null Boolean) have
 * concrete types, while every other field is left as Any?.
 */
package com.dalberio.zhishanglife.view_model

data class PaymentB2cOrderPayAliData(

    val body: String?,
    val code: Any?,
    val creditAgreementId: Any?,
    val creditBizOrderId: Any?,
    val creditPayMode: Any?,
    val errorCode: Any?,
    val merchantOrderNo: Any?,
    val msg: Any?,
    val outTradeNo: Any?,
    val params: Any?,
    val sellerId: Any?,
    val subCode: Any?,
    val subMsg: Any?,
    val success: Boolean,
    val totalAmount: Any?,
    val tradeNo: Any?
)
