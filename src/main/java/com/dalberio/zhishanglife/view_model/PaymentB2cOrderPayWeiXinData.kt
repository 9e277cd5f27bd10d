/*
 * Carries payment request fields as nullable strings, with Gson mapping each lowercase JSON key
 * onto a camel-case property.
 */
package com.dalberio.zhishanglife.view_model

import com.google.gson.annotations.SerializedName

/**
 * Apart from packageValue, whose key matches its name, each annotation renames a key; for example,
 * JSON "noncestr" fills nonceStr.
 */
data class PaymentB2cOrderPayWeiXinData(

    @SerializedName("appid")
    val appId: String?,
    @SerializedName("noncestr")
    val nonceStr: String?,

    @SerializedName("packageValue")
    val packageValue: String?,

    @SerializedName("partnerid")
    val partnerId: String?,

    @SerializedName("prepayid")
    val prepayId: String?,

    @SerializedName("sign")
    val sign: String?,

    @SerializedName("timestamp")
    val timeStamp: String?


)
