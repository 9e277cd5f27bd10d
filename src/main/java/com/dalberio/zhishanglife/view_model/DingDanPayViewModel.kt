/*
 * Drives paying for an order that is identified by its sn. The order details are loaded first:
 * b2cOrderDetail fills b2cOrderDetailData and b2b2cOrderDetailData fills b2b2cOrderDetailData. A
 * pay request is then posted with a "WECHAT" or "ALIPAY" payType, and each payment method's result
 * lands in its own LiveData, so observers listen per method. After paying, payMentUniPayQueryOrder
 * can poll the order status, capped by checkNumber. Every call runs inside rxHttpRequest, which
 * gets the awaited request body and a requestCode equal to the endpoint path.
 */
package com.dalberio.zhishanglife.view_model

import androidx.lifecycle.MutableLiveData
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.SingleLiveEvent
import com.dratalio.library.common.ext.rxHttpRequest
import com.dratalio.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class DingDanPayViewModel: BaseViewModel() {

    companion object{
        /**
         * Int codes for zFTag. They are separate from the "WECHAT" and "ALIPAY" strings that the
         * pay requests take.
         */
        const val ZHIFUBAO = 0
        const val WEIXIN = 1
    }

    /**
     * 是否开启支付
     */
    var goPaying = true

    var title = 0 // 标志标题内容 1 是表示快递费 2 表示支付费用
    /**
     * Starts at WEIXIN, which is 1, and nothing in this class changes or reads it.
     */
    var zFTag = WEIXIN // 支付状态

    var paySuccessFail = MutableLiveData<Map<String,Boolean>>() // 支付成功 失败 状态的回调通知
    var paying = false // 是否已经在支付了 开启支付时为true  返回时为false

    var dingDanType: DingDanType = DingDanType.Shopping // 订单类型 shopping mall

    // 最多进行查询五次
    var checkNumber = 5

    val payMentUniPayQueryOrderData = SingleLiveEvent<Int>()
    /**
     * Returns silently once checkNumber reaches 0, so from 5 only the first five calls send a
     * query and the sixth posts nothing. The counter drops before the request runs, so failed
     * queries still use up an attempt. Nothing here resets it, so callers must set checkNumber
     * again before polling a new order.
     */
    fun payMentUniPayQueryOrder(sn: String){
        if(checkNumber<=0){
            return
        }
        checkNumber -= 1
        rxHttpRequest {
            onRequest = {
                payMentUniPayQueryOrderData.value =   RxHttp.get("/api/payment/unipay/query/order").add("sn",sn).toParser(object : ResponseParser<Int>() {}).await()
            }
            // Every request in this class tags itself with its own endpoint path as requestCode.
            requestCode = "/api/payment/unipay/query/order"
        }
    }

   // -------------------------------------系统级----------------------------------//
    // 获取系统级的优惠券数据
   val availableCoupons = MutableLiveData<List<MemberCouponListData>>()


    // 选择的选惠券
    val selectCoupon = MutableLiveData<MemberCouponListData>()

    // K12 创建订单的详情数据  B2C订单-详情   就是系统级
    val b2cOrderDetailData = MutableLiveData<B2cOrderDetailData>()

    fun b2cOrderDetail(sn:String){
        rxHttpRequest {
            onRequest = {
                b2cOrderDetailData.value = RxHttp.get("/api/b2c/order/detail").add("sn",sn).toParser(object : ResponseParser<B2cOrderDetailData>() {}).await()
            }
            requestCode = "/api/b2c/order/detail"
        }
    }
     val paymentB2cOrderPayWeiXinData = MutableLiveData<String>()
    val paymentB2cOrderPayAliData = MutableLiveData<PaymentB2cOrderPayAliData>()

    /**
     * payType is matched case-sensitively against "WECHAT" and "ALIPAY". Any other value sends
     * nothing, yet the rxHttpRequest block still runs with its loading settings. A WeChat result
     * is a raw String, while an Alipay result is parsed into PaymentB2cOrderPayAliData.
     */
    fun paymentB2cOrderPayData(payType:String,sn: String){ // payType: "WECHAT"; // ALIPAY WECHAT
        rxHttpRequest {
            onRequest = {
               if(payType == "WECHAT"){
                   // couponCodeId is read from selectCoupon when the request is built, so the
                   // coupon must be chosen before this call.
                   paymentB2cOrderPayWeiXinData .value = RxHttp.postForm("/api/payment/b2c/order/pay")
                       .add("payType","WECHAT")
                       .add("sn",sn).add("couponCodeId",selectCoupon.value?.couponCodeId)
                       .toParser(object : ResponseParser<String>() {}).await()

               }else if(payType == "ALIPAY"){
                   paymentB2cOrderPayAliData.value = RxHttp.postForm("/api/payment/b2c/order/pay")
                       .add("payType","ALIPAY")
                       .add("sn",sn).add("couponCodeId",selectCoupon.value?.couponCodeId)
                       .toParser(object : ResponseParser<PaymentB2cOrderPayAliData>() {}).await()
               }
            }
            // Only the two pay methods set loadingType and loadingMessage. The detail and query
            // requests keep the defaults of rxHttpRequest.
            loadingType = 1
            loadingMessage = "正在请求支付..."
            requestCode = "/api/payment/b2c/order/pay"

        }
    }

   // -------------------------------------系统级----------------------------------//

    // -------------------------------------校园级----------------------------------//

    // K12 创建订单的详情数据
    val b2b2cOrderDetailData = MutableLiveData<B2b2cOrderDetailData>()
    /**
     * Uses the same pattern as b2cOrderDetail, but against the b2b2c endpoint and its own result
     * type.
     */
    fun b2b2cOrderDetailData(sn: String){
        rxHttpRequest {
            onRequest = {
                b2b2cOrderDetailData.value = RxHttp.get("/api/b2b2c/order/detail").add("sn",sn).toParser(object : ResponseParser<B2b2cOrderDetailData>() {}).await()
            }
            requestCode = "/api/b2b2c/order/detail"
        }
    }

    val paymentB2b2cOrderPayWeiXinData = MutableLiveData<String>()
    val paymentB2b2cOrderPayAliData = MutableLiveData<PaymentB2b2cOrderPayAliData>()

    /**
     * Unlike the b2c pay call, this one sends no couponCodeId, so selectCoupon has no effect on
     * b2b2c payments.
     */
    fun paymentB2b2cOrderPayData(payType:String,sn: String){ // payType: "WECHAT"; // ALIPAY WECHAT
        rxHttpRequest {
            onRequest = {
                if(payType == "WECHAT"){
                    paymentB2b2cOrderPayWeiXinData .value = RxHttp.postForm("/api/payment/b2b2c/order/pay")
                        .add("payType","WECHAT")
                        .add("sn",sn)
                        .toParser(object : ResponseParser<String>() {}).await()

                }else if(payType == "ALIPAY"){
                    paymentB2b2cOrderPayAliData.value = RxHttp.postForm("/api/payment/b2b2c/order/pay")
                        .add("payType","ALIPAY")
                        .add("sn",sn)
                        .toParser(object : ResponseParser<PaymentB2b2cOrderPayAliData>() {}).await()
                }
            }
            loadingType = 1
            loadingMessage = "正在请求支付..."
            requestCode = "/api/payment/b2b2c/order/pay"
        }
    }
    // -------------------------------------校园级----------------------------------//


}
