/*
 * A null map or a missing key leaves resultStatus null.
 */
package com.dalberio.zhishanglife.ui.widget

/**
 * Alipay's answer to PayTask.payV2: its resultStatus ("9000" paid, "6001" cancelled by the user).
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
}
