/*
 * Plain payment-response holder: success is the only non-null field, body is a nullable string,
 * and every other field is an untyped Any? value that needs a cast before use.
 */
package com.dalberio.zhishanglife.view_model

data class PaymentB2b2cOrderPayAliData(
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
