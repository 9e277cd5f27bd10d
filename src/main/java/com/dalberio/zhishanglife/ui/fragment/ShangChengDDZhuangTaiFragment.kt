/*
 * Shows one mall order, looked up by the "sn" argument, and lets the user act on it according to
 * its status. initView wires the item list and calls onLoadRetry to request the order detail.
 * onRequestSuccess registers observers: each detail emission sets the toolbar title, the
 * status-specific text and buttons, the info fields and the item list. Button actions go through
 * the view model (appointment, cancel, signature upload then sign) or navigate to payment or
 * after-sale. Appointment and cancel results, the toolbar back and the hardware back key all go
 * through onBackLayout, which carries tag and ddzt.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.DingDanAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentShangchengDdZhuangtaiBinding
import com.dalberio.zhishanglife.ui.widget.LinXiangUtil
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.ui.widget.sign.SignView
import com.dalberio.zhishanglife.view_model.ShangChengDDZhuangTaiViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import per.goweii.anylayer.AnyLayer
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ShangChengDDZhuangTaiFragment :
    BaseDbFragment<ShangChengDDZhuangTaiViewModel, FragmentShangchengDdZhuangtaiBinding>() {
    /**
     * Last picked appointment time as "yyyy-MM-dd HH:mm", sent to b2cOrderAppointment; null until
     * a pick passes dateVerify, and reset to null whenever a pick or a resubmit check fails.
     */
    private var yuyueTime: String? = null
    /**
     * Parts of the last accepted pick as [year, month, day, hour, minute] strings, kept so the
     * appointment button can recheck it against the clock at submit time.
     */
    private var oldDate: List<String>? = null
    /**
     * An empty string when the argument is missing, which makes onLoadRetry skip the request.
     */
    internal val sn: String by lazy {
        arguments?.getString("sn") ?: ""
    }
    /**
     * Defaults to 0; forwarded unchanged to every destination this screen navigates to.
     */
    private val tagValue: Int by lazy {
        arguments?.getInt("tag") ?: 0
    }
    private val dingDanAdapter: DingDanAdapter by lazy {
        DingDanAdapter()
    }

    /**
     * Only read by onBackLayout, which passes it back with the tag.
     */
    private val ddzt:String by lazy {
        arguments?.getString("ddzt") ?: ""
    }

    /**
     * The list must be wired before onLoadRetry so the first detail result has an adapter to fill.
     */
    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mDataBind.IncludeA.appCompatImageView4.setImageResource(R.mipmap.ic_location_red)
        initControl()
        onLoadRetry()
    }

    fun initControl() {
        mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.Recyc.adapter = dingDanAdapter

    }

    /**
     * Shared exit used by the toolbar back, the hardware back key, and successful appointment or
     * cancellation.
     */
    fun onBackLayout(){
        val bundle = bundleOf()
        bundle.putInt("tag", tagValue)
        bundle.putString("ddzt",ddzt)
        animationNav(R.id.action_shangChengDDZhuangTaiFragment_to_inedntFragment,bundle)
    }

    /**
     * Each observer reacts to one view model result, so these must be registered before the
     * matching request returns.
     */
    override fun onRequestSuccess() {

        observerKt(mViewModel.b2cOrderDetailData) {

            // Kotlin's nullable toString turns a missing status into the title "null"; the click
            // action routes back through onBackLayout.
            mToolbar.initBack(it?.status.toString(),null,null,0,false){

                onBackLayout()
            }

            // Branches only ever show or hide views and set text, nothing is reset first, so a
            // later emission keeps what an earlier one set; a status not listed here, or null,
            // changes nothing.
            when (it?.status) {
                "待付款" -> {
                    mDataBind.GroupC.visibility = View.VISIBLE
                    mDataBind.BtnOne.text = "去支付"
                    mDataBind.TextA.text = "用户尚未付款，等待用户付款"
                    mDataBind.BtnOne.setOnClickListener {
                        val bundle = bundleOf()
                        bundle.putString("sn", sn)
                        // The payment screen receives title 3 together with the order number and
                        // tag.
                        bundle.putInt("title", 3)
                        bundle.putInt("tag", tagValue)
                        animationNav(
                            R.id.action_shangChengDDZhuangTaiFragment_to_dingDanPayFragment,
                            bundle
                        )
                    }
                    mDataBind.BtnB.visibility = View.VISIBLE
                    mDataBind.BtnB.text = "取消订单"
                    mDataBind.BtnB.setOnClickListener {
                        goQuXiaoDingDan(sn)
                    }
                }
                "待预约" -> {
                    mDataBind.GroupC.visibility = View.VISIBLE
                    mDataBind.GroupA.visibility = View.GONE
                    mDataBind.GroupB.visibility = View.VISIBLE

                    mDataBind.BtnOne.text = "预约"
                    mDataBind.BtnOne.setOnClickListener {
                        // Both values are needed, and the saved pick is checked again because time
                        // may have passed since it was chosen.
                        if (yuyueTime != null && oldDate != null) {
                            if (!dateVerify(oldDate!!)) {
                                yuyueTime = null
                                mDataBind.FuWuTime.text = "请选择上门安装服务时间"
                                ToastUtils.show("该时间无法预约,请重新选择")
                                return@setOnClickListener
                            }
                            mViewModel.b2cOrderAppointment(sn, yuyueTime!!)
                        } else {
                            ToastUtils.show("您还未预约安装时间")
                        }
                    }
                    mDataBind.BtnB.visibility = View.VISIBLE
                    mDataBind.BtnB.text = "取消订单"
                    mDataBind.BtnB.setOnClickListener {
                        goShouHou(sn, tagValue)
                    }
                    mDataBind.FuWuTime.setOnClickListener {

                        Timber.d("当前年份是 ${SimpleDateFormat("yyyy").format(Date(System.currentTimeMillis()))}")

                        // Current time split into five numeric strings, e.g. "14:30 on day 05 of
                        // month 03" gives parts ending in "03", "05", "14", "30".
                        val nowParts = SimpleDateFormat("yyyy-MM-dd-HH-mm").format(
                            Date(System.currentTimeMillis())
                        ).split("-")

                        //开始时间
                        val startDate: Calendar = Calendar.getInstance()
                        // Calls Calendar.set(year, month, day, hour, minute); the month is reduced
                        // by one because Calendar months are zero-based, so month "03" becomes
                        // index 2.
                        startDate[nowParts[0].toInt(), nowParts[1].toInt() - 1, nowParts[2].toInt(), nowParts[3].toInt()] =
                            nowParts[4].toInt()

                        //结束时间
                        val endDate: Calendar = Calendar.getInstance()
                        // The range ends next year in December (index 11), on today's day of month
                        // and time.
                        endDate[nowParts[0].toInt() + 1, 11, nowParts[2].toInt(), nowParts[3].toInt()] =
                            nowParts[4].toInt()


                        // Runs when the user confirms; the date is formatted once for display and
                        // submission and once in dash-separated form for dateVerify.
                        val build = TimePickerBuilder(
                            requireContext()
                        ) { date, v ->
                            val timeText = SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                                Date(date.time)
                            )
                            val dateText = SimpleDateFormat("yyyy-MM-dd-HH-mm").format(
                                Date(date.time)
                            )
                            val dateParts = dateText.split("-")

                            // The picker range starts at the current minute, yet the clock may
                            // move while the dialog is open, so the pick is checked again here.
                            if (dateVerify(dateParts)) {
                                yuyueTime = timeText
                                mDataBind.FuWuTime.text = yuyueTime
                                oldDate = dateParts
                            } else {
                                yuyueTime = null
                                mDataBind.FuWuTime.text = "请选择上门安装服务时间"
                                ToastUtils.show("该时间无法预约,请重新选择")
                            }
                        }.setCancelText("取消").setSubmitText("确认").isCyclic(false)
                            .setRangDate(startDate, endDate)
                            .setType(booleanArrayOf(true, true, true, true, true, false))
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isDialog(true).build()

                        build.show();

                    }

                }
                "已取消" -> {
                    mDataBind.TextA.text = "订单已取消"
                }
                "待分配" -> {
                    mDataBind.GroupC.visibility = View.VISIBLE
                    mDataBind.BtnOne.visibility = View.GONE
                    mDataBind.TextA.text = "正在分配中，请耐心等待"
                    mDataBind.BtnB.visibility = View.VISIBLE
                    mDataBind.BtnB.text = "取消订单"
                    mDataBind.BtnB.setOnClickListener {
                        goQuXiaoDingDan(sn)
                    }
                }
                "待处理" -> {
                    mDataBind.GroupC.visibility = View.VISIBLE
                    mDataBind.BtnOne.visibility = View.GONE
                    mDataBind.TextA.text = "订单待处理，请耐心等待"
                    mDataBind.BtnB.visibility = View.VISIBLE
                    mDataBind.BtnB.text = "取消订单"
                    mDataBind.BtnB.setOnClickListener {
                        goQuXiaoDingDan(sn)
                    }
                }
                "待安装" -> {

                    mDataBind.TextA.text = "预约成功，等待安装人员上门安装，请保持电话畅通"
                    mDataBind.BtnB.visibility = View.VISIBLE
                    mDataBind.BtnB.text = "取消订单"
                    mDataBind.BtnB.setOnClickListener {
                        goShouHou(sn, tagValue)
                    }

                }
                "安装完成" -> {
                    mDataBind.GroupC.visibility = View.VISIBLE
                    mDataBind.BtnOne.text = "确认收货"
                    mDataBind.TextA.text = "商品安装完成"
                    mDataBind.BtnOne.setOnClickListener {
                        // Opens a signature dialog; the Btn handler uploads the drawn signature,
                        // while Off only closes it.
                        AnyLayer.dialog(requireContext())
                            .contentView(R.layout.view_sign)
                            .backgroundDimDefault()
                            .onClickToDismiss(
                                { layer, v ->

                                    val sign =
                                        layer?.getView<SignView>(R.id.Sign) as SignView? //签名控件
                                    val mBitmap = sign?.getBitMap() //得到签名控件的图片

                                    // No bitmap from the signature view means there is nothing to
                                    // upload, so a toast is shown and the rest is skipped.
                                    if (mBitmap == null) {
                                        ToastUtils.show("签名后才能确认签收1")
                                        return@onClickToDismiss
                                    }

                                    // Written to one fixed name in the app's files directory, so
                                    // each new signature replaces the last one.
                                    val file = LinXiangUtil.bitmapToFile(
                                        mBitmap!!,
                                        requireContext().filesDir.path + "/qianming.jpeg"
                                    ) //得到签名的文件

                                    // When no file is produced nothing is uploaded and the sign
                                    // chain does not start.
                                    file?.let {
                                        mViewModel.fileImageUpload(it)
                                    }

                                },
                                R.id.Btn
                            )
                            .onClickToDismiss(
                                { _, _ -> },
                                R.id.Off
                            )
                            .show()
                    }
                    mDataBind.BtnB.visibility = View.VISIBLE
                    mDataBind.BtnB.text = "申请售后"
                    mDataBind.BtnB.setOnClickListener {
                        goShouHou(sn, tagValue)
                    }
                }
                "安装中" -> {
                    mDataBind.TextA.text = "商品安装中"
                }

                "已完成" -> {
                    mDataBind.GroupC.visibility = View.VISIBLE
                    mDataBind.GroupD.visibility = View.VISIBLE
                    mDataBind.BtnOne.visibility = View.GONE
                    mDataBind.BtnB.visibility = View.VISIBLE
                    mDataBind.BtnB.text = "申请售后"
                    mDataBind.BtnB.setOnClickListener {
                        goShouHou(sn, tagValue)
                    }
                }
                "待评价" -> {
                    mDataBind.GroupC.visibility = View.VISIBLE
                    mDataBind.BtnOne.visibility = View.GONE

                    mDataBind.BtnB.visibility = View.VISIBLE
                    mDataBind.BtnB.text = "申请售后"
                    mDataBind.BtnB.setOnClickListener {
                        goShouHou(sn, tagValue)
                    }
                }
                "已退款" -> {
                    mDataBind.TextA.text = "已退款"
                }
            }

            // Detail fields are only filled for a non-null emission; a null one leaves the
            // previous values on screen.
            if (it != null) {
                mDataBind.DingDanBianHao.text = it.sn
                mDataBind.XiaDanTime.text = it.placeDate

                mDataBind.ShangMenTime.text = it.doorDate
                mDataBind.FaHuoTime.text = it.deliverDate

                mDataBind.QianShouTime.text = it.signDate

                mDataBind.IncludeA.Name.text = it.addressee
                mDataBind.IncludeA.Phone.text = it.phone
                mDataBind.IncludeA.Location.text = it.memberAddress

                mDataBind.AnZhuangRenYuan.text = it.installer
                mDataBind.LianXiFangShi.text = it.telephone
                mDataBind.DingDanMoney.text = it.sumPrice.toString()

                mDataBind.FuKuanTime.text = it.payDate
                mDataBind.ShiJiFuKuan.text = it.amountPaid.toString()

                // The adapter gets the tag, number and status before its items, so rows are bound
                // with the current order context.
                dingDanAdapter.setInit(tagValue, it.sn.toString(), it.status.toString())
                dingDanAdapter.setData(it.orderItems)
            }
        }
        // A successful appointment returns to the previous screen with tag and ddzt.
        observerKt(mViewModel.b2cOrderAppointmentData) {
            ToastUtils.show("订单预约成功")
            onBackLayout()
        }
        // Second step of receipt confirmation: the upload result is passed to b2cOrderSign
        // together with this order's number.
        observerKt(mViewModel.fileImageUploadData) {
            if (it != null) {
                mViewModel.b2cOrderSign(it, sn)
            }
        }
        // Final step of the upload-then-sign chain; it goes back with navigateUp instead of
        // onBackLayout, so tag and ddzt are not passed.
        observerKt(mViewModel.b2cOrderSignData) {
            ToastUtils.show("签收成功")
            nav().navigateUp()
        }
        observerKt(mViewModel.b2cOrderCancelData){
            ToastUtils.show("取消订单成功")
            onBackLayout()
        }
    }


    /**
     * 售后
     */
    private fun goShouHou(sn: String, tag: Int) {
        val bundle = bundleOf()
        bundle.putString("sn", sn)
        bundle.putInt("tag", tag)
        animationNav(R.id.action_shangChengDDZhuangTaiFragment_to_afterSaleFragment, bundle)

    }

    /**
     * 判断预约时间的合法性
     */
    private fun dateVerify(oldDate: List<String>): Boolean {

        var yuyue = false

        val currentDate = SimpleDateFormat("yyyy-MM-dd-HH-mm").format(
            Date(System.currentTimeMillis())
        ).split("-")

        if (currentDate[0].toInt() != oldDate[0].toInt()) {
            yuyue = true
        } else if (currentDate[1].toInt() != oldDate[1].toInt()) {
            yuyue = true
        } else if (currentDate[2].toInt() != oldDate[2].toInt()) {
            yuyue = true
        } else if (currentDate[3].toInt() > oldDate[3].toInt()) {
            yuyue = false
        } else if (currentDate[3].toInt() == oldDate[3].toInt()) {
            if (currentDate[4].toInt() > oldDate[4].toInt()) {
                yuyue = false
            } else {
                yuyue = true
            }
        } else {
            yuyue = true
        }

        return yuyue
    }

    /**
     * 取消订单
     */
    private fun goQuXiaoDingDan(sn: String) {
        // Cancellation goes through the view model; its result is handled by the
        // b2cOrderCancelData observer.
        mViewModel.b2cOrderCancel(sn)
    }


    /**
     * Keeps the toolbar shown, which the detail observer needs for initBack.
     */
    override fun showToolBar(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        //获取焦点
        view?.isFocusableInTouchMode = true;
        view?.requestFocus();
        //监听返回键
        view?.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){
                onBackLayout();
                return@OnKeyListener true
            }
            false
        })
    }

    /**
     * Also used for the first load from initView; with an empty order number no request is made
     * and the screen stays unfilled.
     */
    override fun onLoadRetry() {
        Timber.d("请求订单编号 " + sn)
        if (sn != "") {
            mViewModel.b2cOrderDetail(sn)
        }
    }

}
