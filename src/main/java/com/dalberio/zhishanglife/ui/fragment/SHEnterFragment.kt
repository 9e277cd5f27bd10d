/*
 * Runs a settlement application form in one of two modes, picked by the "tag" argument: shop (0)
 * or dealer (1). The mode sets the toolbar title and the view model's tag, and at submit it
 * chooses between settleInShopIn and settleInDealerIn. Before submitting, the user picks a
 * business scope from a server list shown in an AnyLayer dialog and uploads a licence or ID image
 * from the gallery. The user must also request an SMS code, which first needs a Tencent captcha to
 * pass. The view model's result LiveData are observed in onRequestSuccess, where each result
 * drives the UI: the code countdown, the image preview, the scope dialog and navigating back after
 * a submission.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.ShenterAdpater
import com.dalberio.zhishanglife.ui.databinding.FragmentShEnterBinding
import com.dalberio.zhishanglife.ui.widget.GlideEngine
import com.dalberio.zhishanglife.ui.widget.LinXiangUtil
import com.dalberio.zhishanglife.view_model.Business
import com.dalberio.zhishanglife.view_model.SHEnterViewModel
import com.dalberio.zhishanglife.view_model.SettleInBusinessData
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tencent.captchasdk.TCaptchaDialog
import com.tencent.captchasdk.TCaptchaVerifyListener
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.inVisible
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.net.api.NetUrl
import java.io.File
import java.util.UUID
import org.json.JSONObject
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer
import timber.log.Timber

class SHEnterFragment : BaseDbFragment<SHEnterViewModel, FragmentShEnterBinding>() {

    companion object {
        /**
         * Request codes for the activity-result path: cutImage launches with CROP_SMALL_PICTURE,
         * and onActivityResult reacts only to CHOOSE_PICTURE.
         */
        private const val CROP_SMALL_PICTURE = 0
        private const val CHOOSE_PICTURE = 2
    }

    /**
     * A single lazy adapter is reused each time the scope dialog opens, so every new dialog
     * replaces its data and its item click listener.
     */
    private val shenterAdpater: ShenterAdpater by lazy { ShenterAdpater() }

    private var tCaptchaDialog: TCaptchaDialog? = null

    /**
     * Set from the phone field just before the captcha is shown; the captcha listener reads it
     * later, so the SMS goes to the number that was validated, even if the field is edited while
     * the captcha is open.
     */
    private lateinit var phoneNumber: String

    private lateinit var bitmap: Bitmap

    private var tmpUri: Uri? = null

    // session id 每次获得验证码必须使用同一个 不能动态获得
    private val uniqueID: String by lazy { UUID.randomUUID().toString() }

    /**
     * Gives 0 when the "tag" key is missing and null when there are no arguments; with null,
     * neither mode branch in initView or at submit runs.
     */
    private val tagArg: Int? by lazy {
        arguments?.getInt("tag", 0)
    }

    /**
     * Becomes true only after sendAuToCodeData emits, which means a code was actually sent; Submit
     * refuses to proceed until then, and nothing sets it back to false.
     */
    private var codeRequest:Boolean=false

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        when (tagArg) {
            0 -> {
                mToolbar.initBack("商户入驻") {}
                mViewModel.tag.value=0
            }
            1 -> {
                mToolbar.initBack("经销商入驻") {}
                mViewModel.tag.value=1
            }
        }
        mDataBind.vm = mViewModel
        // Mirrors the view model's jingYingHangYe text into the scope selector field.
        observerKt(mViewModel.jingYingHangYe) {
            mDataBind.tvSelectJyfanwei.text =it
        }

        // Switches the upload prompt and its label between business licence (rbTrue) and ID
        // document (rbFalse); Submit reads the same rbTrue check to build isTrue.
        mDataBind.radioGroupId.setOnCheckedChangeListener { group, checkedId ->
            when (group?.checkedRadioButtonId) {
                mDataBind.rbTrue.id -> {
                   mDataBind.YingYeZhiZhaoText.text = "上传营业执照"
                   mDataBind.textView29.text ="营业执照"
                }
                mDataBind.rbFalse.id -> {
                    mDataBind.YingYeZhiZhaoText.text = "上传身份证"
                    mDataBind.textView29.text ="有效证件"
                }
            }
        }
        onLoadRetry()
    }



    override fun onBindViewClick() {
        // One no-repeat click handler covers all four views and dispatches on the clicked view's
        // id.
        setOnclickNoRepeat(mDataBind.Submit,mDataBind.tvSelectJyfanwei,mDataBind.YingYeZhiZhao,mDataBind.textView50){
            when (it.id) {
                R.id.Submit -> {
                    val Name =mDataBind.edName.text.toString()

                    val Photonumber =mDataBind.edPhotonumber.text.toString()
                    val Code =mDataBind.Code.text.toString()
                    val isTrue =mDataBind.radioGroupId.checkedRadioButtonId==mDataBind.rbTrue.id
                    // Checks run in layers: first the fields shared by both modes plus
                    // codeRequest, then the city, then the dealer-only fields. For example, a
                    // dealer with every field filled except email gets only the email toast, and
                    // no request is sent.
                    if (mViewModel.fileImageUploadData.value!=null&&Name!=""&&Photonumber!=""&&mViewModel.bussinessData!=null&&codeRequest&&Code!=""){
                        if (mViewModel.city.value==null){
                            ToastUtils.show("城市不能为空")
                        }else{
                            when(tagArg){
                                0->{
                                    // A scope with no id falls back to 0; the uploaded image is
                                    // sent as the string form of fileImageUploadData's value.
                                    mViewModel.settleInShopIn(mViewModel.bussinessData?.id?:0,mViewModel.city.value!!,isTrue,mViewModel.fileImageUploadData.value.toString(),Name,Photonumber,Code)
                                }
                                1->{
                                    if (mViewModel.year.value==null){
                                        ToastUtils.show("出生年份不能为空")
                                    }else if (mViewModel.education.value==null){
                                        ToastUtils.show("学历不能为空")
                                    } else if (mViewModel.email==""){
                                        ToastUtils.show("邮箱不能为空")
                                    }else if (mViewModel.knowCongShiHangYe==""){
                                        ToastUtils.show("目前从事行业不能为空")
                                    }else
                                    {
                                        mViewModel.settleInDealerIn(mViewModel.bussinessData?.id?:0,mViewModel.city.value!!,isTrue,mViewModel.fileImageUploadData.value.toString(),Name,Photonumber,Code)
                                    }
                                }
                            }
                        }
                    }else{
                        ToastUtils.show("姓名/手机号/手机验证码/营业执照/经营范围不能为空")
                    }
                }
                R.id.YingYeZhiZhao -> {
                    getImage()
                }
                R.id.textView50 -> {
                    // Validated with LinXiangUtil.isMobileNO1 before the captcha is opened, so an
                    // invalid number never reaches sendAuToCode.
                    phoneNumber = mDataBind.edPhotonumber.text.toString()
                    if (LinXiangUtil.isMobileNO1(phoneNumber)) {
                        initTCaptchaDialog()
                    } else {
                        Toast.makeText(requireContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT)
                                .show()
                    }
                }
                R.id.tv_select_jyfanwei -> {
                    mViewModel.settleInBusiness()
                }
            }

        }

    }

    private var autoCodeAnyLayer: DialogLayer? = null

    /**
     * The captcha callback receives a JSONObject. A ret of 0 passes randstr and ticket to
     * sendAuToCode together with the stored phoneNumber; -1001 reports a load error with the
     * "info" text; every other ret is treated as the user closing the dialog.
     */
    private val listener = TCaptchaVerifyListener { p0 ->
        val json = p0 as JSONObject
        val ret = json.getInt("ret")
        when (ret) {
            0 -> {
                Timber.d("验证成功")
                val randstr = json.getString("randstr")
                val ticket = json.getString("ticket")
                mViewModel.sendAuToCode(randstr, ticket, phoneNumber)

            }
            -1001 -> ToastUtils.show("验证码弹窗加载错误 ${json.getString("info")}")
            else -> ToastUtils.show("验证码弹窗关闭")
        }
    }


    //显示验证码视图对话框
    private fun initTCaptchaDialog() {
        val appId = "YOUR_CAPTCHA_APP_ID"
        // A new dialog is created on each tap and replaces the previous reference. It ignores the
        // back key, but a touch outside dismisses it.
        tCaptchaDialog = TCaptchaDialog(requireContext(), appId, listener, null)
        tCaptchaDialog!!.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(true)
            show()
        }
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Greys out the button, then counts down 60000 ms in 1000 ms ticks. Each tick writes whole
     * seconds plus one, so 59987 ms shows "(60s)" and 999 ms shows "(1s)". onFinish restores the
     * label, the colour and clickability.
     */
    private fun countDownTime() {
        mDataBind.textView50.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_9A9DA6))
        // Cancels any running timer first, so a second successful send restarts the countdown
        // instead of running two timers that both write autoCodeCountDown.
        stopCountdown() // 先清除延时
        countDownTimer = object : CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                mViewModel.autoCodeCountDown.value = "(${millisUntilFinished.toInt() / 1000 + 1}s)"
                // Clickability is disabled on every tick rather than once, which keeps the button
                // blocked for the whole countdown.
                mDataBind.textView50.isClickable = false
            }

            override fun onFinish() {
                mViewModel.autoCodeCountDown.value = "获取验证码"
                mDataBind.textView50.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.c_3))
                    isClickable = true
                }
            }
        }.apply { start() }
    }

    /**
     * Can be called repeatedly: a null timer is simply skipped.
     */
    private fun stopCountdown(){
        countDownTimer?.cancel()
        countDownTimer=null
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so onTick and onFinish no longer touch the binding once the fragment is
        // destroyed, then dismisses the view model's picker if one exists.
        stopCountdown()
        mViewModel.picker?.dismiss()
    }

    // 获取验证码图片
    private fun getAuToCodeImage(layer: Layer) {
        // Clears the old entry so a new image is never checked against a code typed for the
        // previous one.
        layer.getView<EditText>(R.id.AutoCodeEd)?.text?.clear()    // 清空验证码
        val autoCodeImage = layer.getView<ImageView>(R.id.AutoCodeImage)
        if (autoCodeImage != null) {
            // Fetches a fresh captcha image from NetUrl.captcha, keyed by the fixed session id.
            Glide.with(requireContext()).load(NetUrl.captcha(uniqueID))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE) // 不添加到缓存,保证每次都是最新图片
                .into(autoCodeImage)
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // A cancelled pick returns no Intent, so there is nothing to handle.
            if (data == null) {
                return
            }
            when (requestCode) {
                CHOOSE_PICTURE -> {
                    // Hides the placeholder icon and prompt so that only the uploaded preview
                    // shows.
                    mDataBind.SheAdd.inVisible()
                    mDataBind.YingYeZhiZhaoText.inVisible()
                    bitmap= data.data?.let { LinXiangUtil.getBitmapFromUri(requireContext(), it) }!!
                    // Always writes to the same file under filesDir, so each pick overwrites the
                    // previous image before it is uploaded.
                    val file =LinXiangUtil.bitmapToFile(bitmap,requireContext().filesDir.path +"/yingyezhizhao.jpeg")
                    if (file != null) {
                        mViewModel.fileImageUpload(file)
                    }
                }
            }
        }

    /**
     * Opens the gallery for a single, compressed, non-GIF image. Because isSingleDirectReturn is
     * set, the pick returns at once, and the compressed file path from the result goes to
     * fileImageUpload.
     */
    fun getImage() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine().createGlideEngine())
            .maxSelectNum(1)
            .isCompress(true)
            .selectionMode(1)
            .isSingleDirectReturn(true)
            .previewImage(true)
            .isGif(false)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    if (result != null) {
                        for (i in result) {
                            // The placeholder is hidden only when a result arrives; cancelling
                            // leaves it visible and only shows a toast.
                            mDataBind.SheAdd.inVisible()
                            mDataBind.YingYeZhiZhaoText.inVisible()

                            val filename = i!!.compressPath
                            val fi = File(filename)
                            mViewModel.fileImageUpload(fi)
                            Timber.d( "数据是 $filename")
                        }
                    }
                }

                override fun onCancel() {
                    ToastUtils.show("取消选择")
                }
            })
    }

    //裁剪的操作
    private fun cutImage(uri: Uri) {
        // Stores the source URI before cropping starts.
        tmpUri = uri
        // Asks the system crop activity for a 1:1, 50×50 crop returned inline ("return-data"),
        // with the result tagged CROP_SMALL_PICTURE.
        val intent1 = Intent("com.android.camera.action.CROP")
        intent1.setDataAndType(uri, "image/*")
        intent1.putExtra("crop", true)
        // 设置裁剪的长宽比
        intent1.putExtra("aspectX", 1)
        intent1.putExtra("aspectY", 1)
        // 设置裁剪后保存的图片的大小
        intent1.putExtra("outputX", 50)
        intent1.putExtra("outputY", 50)
        intent1.putExtra("return-data", true)
        startActivityForResult(intent1, CROP_SMALL_PICTURE)
    }

    /**
     * Registers every result observer in one place; until this runs, send-code, upload, submit and
     * scope results do not reach the UI.
     */
    override fun onRequestSuccess() {
        mViewModel.apply {
            observerKt(sendAuToCodeData) { data ->  // 获取验证码
                mDataBind.Code.setText("")
                codeRequest=true
                countDownTime()
                ToastUtils.show(data)
            }
            observerKt(fileImageUploadData){
                if (it != null) {
                    // Shows the uploaded result in the upload view itself, replacing the tap
                    // target's image.
                    Glide.with(requireContext()).load(it).into(mDataBind.YingYeZhiZhao)
                }
            }
            observerKt(settleInDealerInData){

                // Only a true result shows the success toast, but navigateUp runs for every
                // emitted value, so the form closes even when the submission does not succeed.
                if (it==true){
                    ToastUtils.show("入驻申请已提交")
                }
                findNavController().navigateUp()

            }

            observerKt(settleInShopInData) {
                if (it==true){
                    ToastUtils.show("入驻申请已提交")
                }
                findNavController().navigateUp()
            }

            // Each time the scope list arrives, a new centred, dimmed dialog is built; its
            // RecyclerView is bound to the shared adapter when the layer initialises.
            observerKt(settleInBusinessData){ it: SettleInBusinessData ->
                AnyLayer.dialog(requireContext())
                    .contentView(R.layout.view_dialog_jingyingfanwei)
                    .backgroundDimDefault()
                    .gravity(Gravity.CENTER)
                    .onInitialize { layer: Layer ->
                        val recyc = layer.getView<RecyclerView>(R.id.Recyc)
                        recyc?.layoutManager = LinearLayoutManager(requireContext())
                        recyc?.adapter=shenterAdpater
                        shenterAdpater.setData(it)
                        shenterAdpater.setOnItemClickListener(object : ShenterAdpater.OnItemClickListener {
                            override fun onItemClick(
                                v: View?,
                                data: SettleInBusinessData.SettleInBusinessDataItem
                            ) {
                                // Storing a Business here meets Submit's requirement that
                                // bussinessData is not null; the selection also updates the field
                                // text, then the dialog closes.
                                mViewModel.bussinessData=Business(data.name.toString(), data.id)
                                mDataBind.tvSelectJyfanwei.text=data.name
                                layer.dismiss()
                            }
                        })
                    }
                    .show()
            }
        }
    }

    /**
     * Returning true keeps the toolbar that initView sets up with initBack.
     */
    override fun showToolBar(): Boolean {
        return true
    }

    override fun statusBarMode(): Int {
        return 1
    }
}
