/*
 * Shows one life order's details, fetched by the sn passed in the arguments, and turns the order's
 * status into a hint text, a label for the right button and the visibility of the cancel button.
 * initView sets up the click handlers and calls onLoadRetry, which asks the view model for the
 * details; onRequestSuccess observes the detail and cancel LiveData. The right button's handler
 * branches on the label the observer set, so the details must arrive before that button does
 * anything. The toolbar back arrow, the hardware back key and a successful cancel all navigate to
 * the order list with a bundle built from the arguments.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.FragmentLifeDdZhuangtaiBinding
import com.dalberio.zhishanglife.ui.widget.CreateTwoDCode
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.view_model.LifeDDZhuangTaiViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack

import org.json.JSONObject

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.ktx.setBackgroundResource

import timber.log.Timber

class LifeDDZhuangTaiFragment: BaseDbFragment<LifeDDZhuangTaiViewModel, FragmentLifeDdZhuangtaiBinding>() {
    /**
     * Order number; an empty value stops onLoadRetry from requesting the details.
     */
    private val sn by lazy { arguments?.getString("sn") ?: "" }
    /**
     * List tab index, passed back to the order list and on to the pay and review screens; 0 if
     * absent.
     */
    private val tag by lazy { arguments?.getInt("tag")?:0 }
    /**
     * True when this screen is reached from the payment flow; onBackLayout then sends this flag
     * instead of tag.
     */
    private val zhiFuCome by lazy { arguments?.getBoolean("zhiFuCome") ?:false }
    override fun showToolBar(): Boolean = true
    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        initControl()
        onLoadRetry()

    }

    /**
     * Click handlers read the latest value of b2b2cOrderDetailData when clicked rather than
     * capturing it, so they use whatever the observer last received.
     */
    fun initControl() {
        mDataBind.BtnRight.setOnClickListener {
            var btnText = mDataBind.BtnRight.text

            // Matches the exact label written in onRequestSuccess; any other label does nothing.
            when(btnText){
                "去付款"->{
                    // The pay screen gets the sn under the key lifeSn and title 5.
                    var bundle = Bundle()
                    bundle.putString("lifeSn",sn)
                    bundle.putInt("title",5)
                    bundle.putInt("tag",tag)
                    animationNav(this,R.id.action_lifeDDZhuangTaiFragment_to_dingDanPayFragment,bundle)
                }
                "去评价"->{
                    var bundle = Bundle()
                    bundle.putString("sn",sn)
                    bundle.putInt("tag",tag)
                    // Product id of the first order item, or 0 if the details or their items list
                    // is null.
                    var productId = 0
                    mViewModel.b2b2cOrderDetailData.value?.let {
                      it.items?.get(0)?.let {
                          productId = it.productId
                      }
                    }
                    bundle.putInt("productId",productId)
                    animationNav(this,R.id.action_lifeDDZhuangTaiFragment_to_lifeDaiPingJiaFragment,bundle)
                }
                "确认收货"->{
                    // Kotlin's toString on a null sn or qrcode yields the text null, so both keys
                    // are always written.
                    val jsonObject = JSONObject()
                    jsonObject.put("sn",mViewModel.b2b2cOrderDetailData.value?.sn.toString())
                    jsonObject.put("qrcode",mViewModel.b2b2cOrderDetailData.value?.qrcode.toString())

                    if (jsonObject.toString() != ""){
                        // The whole JSON text is encoded as the QR bitmap, which is shown in a
                        // dialog that closes on tap.
                        val bitmap = CreateTwoDCode.create2DCode(jsonObject.toString())
                        AnyLayer.dialog(requireContext())
                            .contentView(R.layout.view_one_image)
                            .setBackgroundResource(R.color.c_F)
                            .onClickToDismiss()
                            .onInitialize { layer: Layer ->
                                val twoCode = layer.getView<ImageView>(R.id.TwoCode)
                                twoCode?.setImageBitmap(bitmap)
                            }
                            .show()
                    }else{
                        ToastUtils.show("核销码为空，请联系商家处理")
                    }
                }

            }

        }
        mDataBind.BtnLife.setOnClickListener {
            // The result arrives through b2b2cOrderCancelData, observed in onRequestSuccess.
            mViewModel.b2b2cOrderCancel(sn)
        }
        //点击商品信息
        mDataBind.IncludeB.ConstraintLayoutA.setOnClickListener {
            // Ignored until the details have loaded; opens the product page with the first item's
            // productId, or 0.
            if (mViewModel.b2b2cOrderDetailData.value != null){
                val bundle = Bundle()
                bundle.putInt("id",mViewModel.b2b2cOrderDetailData.value?.let {
                    it.items?.get(0)?.let {
                        it.productId
                    }
                } ?: 0)
                animationNav(it,R.id.action_lifeDDZhuangTaiFragment_to_commodityDLifeFragment,bundle)
            }

        }


    }

    override fun onLoadRetry() {
        if (sn != ""){
            //表单内容
            mViewModel.b2b2cOrderDetailData(sn)
        }


    }

    override fun onRequestSuccess() {
        observerKt(mViewModel.b2b2cOrderDetailData){ it->
            mDataBind.apply {

                // Each listed status sets the hint and the buttons. A status not listed leaves
                // them unchanged, and 退款中 only changes the hint, keeping the button state from any
                // earlier emission.
                if (it != null){
                   if (it.status == "待付款"){
                       BtnRight.visibility = View.VISIBLE
                       BtnRight.text = "去付款"
                       BtnLife.visibility = View.VISIBLE
                       TextA.text = "请尽快完成付款哦"
                   }else if (it.status == "待使用"){
                       BtnRight.visibility = View.VISIBLE
                       BtnRight.text = "确认收货"
                       BtnLife.visibility = View.VISIBLE
                       TextA.text = "等待使用，如果需要使用前致电商家"
                   }else if (it.status == "待评价"){
                       BtnRight.visibility = View.VISIBLE
                       BtnRight.text = "去评价"
                       BtnLife.visibility = View.GONE
                       TextA.text = "商品待评价"
                   }else if (it.status == "已取消"){
                       BtnLife.visibility = View.GONE
                       BtnRight.visibility = View.GONE
                       TextA.text = "订单已取消"
                   }else if (it.status == "退款中"){
                       TextA.text = "订单退款中,请稍等"
                   }else if (it.status == "已退款"){
                       BtnLife.visibility = View.GONE
                       BtnRight.visibility = View.GONE
                       TextA.text = "订单已退款"
                   }else if (it.status == "已完成"){
                       BtnLife.visibility = View.GONE
                       BtnRight.visibility = View.GONE
                       TextA.text = "订单已完成，感谢您的购买"
                   }

                //头部详情
                mToolbar.initBack(it?.status ?: "错误") {
                    onBackLayout()
                }
                DingDanBianHao.text = it?.sn
                XiaDanTime.text = it?.creatDate
                ZhuangTai3Text.text = it?.finishDate ?: ""
                //联系人信息
                FaHuoTime.text = it?.userName
                QianShouTime.text = it?.userPhone
                //订单金额
                if (it?.isUsePoint == true){
                    usePointTitle.visibility = View.VISIBLE
                    usePoint.text = "${it.exchangePoint}分"
                    usePoint.visibility = View.VISIBLE
                }
                amountPay.text = it?.amountPaid.toString()
                DingDanMoney.text = it?.sumPrice.toString()
                // The payment time and paid amount rows appear only once payDate is non-null.
                if (it?.payDate != null){
                    ZhuangTai7.visibility = View.VISIBLE
                    FuKuanTime.text = it?.payDate ?: ""
                    FuKuanTime.visibility = View.VISIBLE
                    ZhuangTai8.visibility = View.VISIBLE
                    ShiJiFuKuan.text = it?.amountPaid.toString()
                    ShiJiFuKuan.visibility = View.VISIBLE
                }

                //商品信息
                val context=requireContext()
                // Only the first item is displayed; a null items list makes the image URL and the
                // price the text null.
                IncludeB.ImageView.loadImage(context,it?.items?.get(0)?.productImages.toString(),default = R.mipmap.default_head)
                IncludeB.Title.text = it?.items?.get(0)?.productName
                IncludeB.JiaGe.text = it?.items?.get(0)?.price.toString()
                IncludeB.ShuLiang.text = "X ${it?.items?.get(0)?.quantity}"
           }
        }}

        //取消生活订单
        observerKt(mViewModel.b2b2cOrderCancelData){
            ToastUtils.show("取消订单成功")
            var bundle = Bundle()
            bundle.putInt("tag",0)
            animationNav(this,R.id.action_lifeDDZhuangTaiFragment_to_lifeIndentFragment,bundle)
        }
        
    
    }
    /**
     * Back navigation to the order list: if zhiFuCome is true it sends only that flag, otherwise
     * the saved tag.
     */
    fun onBackLayout(){
        var bundle = Bundle()
        if (zhiFuCome){
            bundle.putBoolean("zhiFuCome",zhiFuCome)
        }else{
            bundle.putInt("tag",tag)
        }

        animationNav(this,R.id.action_lifeDDZhuangTaiFragment_to_lifeIndentFragment,bundle)
    }

    override fun onResume() {
        super.onResume()
        //点击手机返回按钮
        //声明接收
        view?.isFocusableInTouchMode =true
        view?.requestFocus()
        view?.setOnKeyListener { v, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){
                onBackLayout()
                return@setOnKeyListener  true
            }else{
                return@setOnKeyListener false
            }
        }


    }
}
