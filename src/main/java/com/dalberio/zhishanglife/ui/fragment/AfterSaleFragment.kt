/*
 * Lets a user file an after-sale request for one order. It loads the order's items by the sn
 * argument and collects a reason, a set of picked images and a request type, then submits them and
 * moves on. Each picked image is uploaded through the view model, and every upload result comes
 * back through fileImageUploadData. There the isReplace flag decides whether the result is
 * appended to the grid or replaces one slot. A replacement first passes through replaceMap, so its
 * slot position is still known when the upload answer arrives. Both the toolbar back button and
 * the hardware back key return to the order list with the incoming tag.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.AfterSaleTopAdpater
import com.dalberio.zhishanglife.ui.adapter.SettingFeedBackAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentAfterSaleBinding
import com.dalberio.zhishanglife.ui.widget.GlideEngine
import com.dalberio.zhishanglife.ui.widget.GridSpacingItemDecoration
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.AfterSaleViewModel
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.inVisible
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.ext.visible
import java.io.File
import timber.log.Timber

class AfterSaleFragment : BaseDbFragment<AfterSaleViewModel, FragmentAfterSaleBinding>() {

    /**
     * Order number taken from the arguments, or an empty string when it is absent, in which case
     * onLoadRetry sends no item request.
     */
    private val sn by lazy {
        arguments?.getString("sn") ?: ""
    }

    private val tagArg by lazy {
        // Handed back unchanged to the order list in onBackLayout; it is 0 when no argument was
        // given.
        arguments?.getInt("tag") ?: 0
    }

    /**
     * Image grid adapter; the string forms of its items are joined into the image list that is
     * submitted.
     */
    private val settingFeedBackAdapter by lazy {
        SettingFeedBackAdapter()
    }

    private val afterSaleTopAdpater by lazy {
        AfterSaleTopAdpater()

    }

    /**
     * Set when a replacement upload starts and cleared when the next upload result arrives, so
     * that result goes to setReplace instead of addDataA.
     */
    private var isReplace = false


    override fun showToolBar() = true

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        // Read from the arguments each time the view is set up; it is 0 when missing.
        mViewModel.title = arguments?.getInt("title") ?: 0

        mToolbar.initBack("售后") { onBackLayout() }

        // Listeners and observers are attached before the first load request is made.
        initControl()

        // 请求网络
        onLoadRetry()
    }

    fun initControl() {

        // The watcher only caps the label, so a 250-character reason shows 200/200; it does not
        // shorten the text itself.
        mDataBind.EditQuery.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val toString = s.toString()
                val length = toString.length
                if (length <= 200) {
                    mDataBind.ZiShu.text = "$length/200"
                }else{
                    mDataBind.ZiShu.text = "200/200"
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })



        // The grid starts with no empty view and with the add tile shown, laid out in three
        // columns.
        settingFeedBackAdapter.initEmptyView(false, false)
        settingFeedBackAdapter.showAddOneView(true)
        mDataBind.Recyc.layoutManager = GridLayoutManager(requireContext(), 3)
        mDataBind.Recyc.addItemDecoration(GridSpacingItemDecoration(3, 40, false))
        mDataBind.Recyc.adapter = settingFeedBackAdapter

        mDataBind.RecycA.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.RecycA.adapter = afterSaleTopAdpater

        settingFeedBackAdapter.setOnAddItemClickListener(object : SettingFeedBackAdapter.OnAddItemClickListener {
            override fun onAddItemClick(v: View) {

                // Picks up to 9 items of any media type with compression on. Each result uses its
                // compressed path when one is present and otherwise the real path, and each starts
                // its own upload. Picking 3 images therefore yields 3 separate upload results.
                PictureSelector.create(this@AfterSaleFragment)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine().createGlideEngine())
                    .maxSelectNum(9)
                    .isCompress(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {

                            // 压缩上传
                            result?.forEach { localMedia ->
                                val path = localMedia.compressPath ?: localMedia.realPath
                                mViewModel.fileImageUpload(File(path))
                                // file upload
                                Timber.d("数据是 $path")
                            }
                        }
                        override fun onCancel() {
                            // Cancelling the picker only shows a toast; the grid is left as it
                            // was.
                            ToastUtils.show("取消选择")
                        }
                    })
            }



        })















        settingFeedBackAdapter.setOnReplaceClickListener(
            object : SettingFeedBackAdapter.OnReplaceClickListener {
                override fun onReplaceClick(v: View, position: Int) {
                    // Picks a single item for the tapped slot, whose index is given by position.
                    PictureSelector.create(this@AfterSaleFragment)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine().createGlideEngine())
                        .maxSelectNum(1)
                        .isCompress(true)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia>?) {

                                // 压缩上传
                                result?.forEach { localMedia ->
                                    val path = localMedia.compressPath ?: localMedia.realPath
                                    // The path and the slot travel together as strings in
                                    // replaceMap. Slot 2 is stored as "2" and parsed back with
                                    // toInt in onRequestSuccess.
                                    val map = hashMapOf("path" to path, "position" to position.toString())
                                    mViewModel.replaceMap.value = map
                                }
                            }

                            override fun onCancel() {
                                ToastUtils.show("取消选择")
                            }
                        })
                }


            }
        )

        mViewModel.replaceMap.observe(this) {
            // Raising the flag before the upload starts is what routes the coming result to the
            // slot rather than appending it.
            isReplace = true
            val file = File(it?.get("path"))
            // map 集合传递两个位置参数进去
            // view model 集合那边接受到以后
            // 将两个参数传递回来
            // 更新指定的位置
            mViewModel.fileImageUpload(file)
        }
    }


    /**
     * Navigates to the order list with the same tag this screen received.
     */
    fun onBackLayout() {
        // 售后页面  需要 tag 返回订单页面才能找到上一个页面  flagTag
        val bundle = Bundle()
        bundle.apply {
            putInt("tag", tagArg)
        }
        nav().navigate(R.id.action_afterSaleFragment_to_indentFragment, bundle)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.Btn) {
            when (it.id) {
                R.id.Btn -> {
                    val editText = mDataBind.EditQuery.text.toString()

                    val checkedRadioButtonId = mDataBind.radioGroupId.checkedRadioButtonId
                    // 获取文字

                    var str = ""  // 返回

                    // When no option is checked, or a different one is, the type stays an empty
                    // string and is still submitted.
                    when (checkedRadioButtonId) {
                        R.id.Refund -> str = "REFUND"
                        R.id.Maintain -> str = "MAINTAIN"
                        R.id.RefundAndSalesReturn -> str = "REFUND_RETURN"
                    }

                    // Only an exactly empty reason is rejected; a reason of only spaces passes.
                    if (editText == ""){
                        ToastUtils.show("申请原因不能为空")
                    }else{
                        // 图片集合
                        val map = mViewModel.fileImageUploadData.value
                        var str1 = ""

                        // 集合 不能为空
                        if (map != null && settingFeedBackAdapter.items.isNotEmpty()){
                            val items = settingFeedBackAdapter.items
                            val size = items.size
                            for (i in 0 until size){
                               if(i==0){
                                   str1 += items[i]
                               }else{
                                   str1 += ","+items[i]
                               }
                            }
                        }

                        // 请求网络
                        mViewModel.b2cOrderAfterSaleApply(editText, sn, str, str1)
                    }


                }
            }
        }
    }

    override fun onLoadRetry() {
        // With no order number there is nothing to load, so no request is made.
        if (sn != "") {
            mViewModel.b2cOrderAfterSaleItem(sn)
        }
    }


    override fun onRequestSuccess() {

        // For either of the two listed statuses, only the Refund option stays visible; any other
        // status, including a null item, shows all three options.
        observerKt(mViewModel.b2cOrderAfterSaleItemData) {

            mDataBind.apply {
                // 退货处理
                if (it?.status == "待预约" || it?.status == "待安装") {
                    RefundAndSalesReturn.inVisible()
                    Maintain.inVisible()
                } else {
                    RefundAndSalesReturn.visible()
                    Maintain.visible()
                }

            }

            afterSaleTopAdpater.setData(it?.item)
        }

        observerKt(mViewModel.fileImageUploadData) {

            if (isReplace) {
                isReplace = false
                val value = mViewModel.replaceMap.value
                // The slot comes from the last replaceMap value; when the map or its position is
                // missing, nothing is replaced.
                val position = value?.get("position")?.toInt()
                position?.let { it1 -> settingFeedBackAdapter.setReplace(it1, it) }

            } else {
                settingFeedBackAdapter.addDataA(it)
            }
        }

        // The returned after-sale number is passed to the next screen as afterSaleSn.
        observerKt(mViewModel.b2cOrderAfterSaleApplyData) {
            // 下一个页面
            val bundle = Bundle()
            bundle.apply {
                putString("afterSaleSn", it)
            }
            // 跳转
            findNavController().navigate(R.id.action_afterSaleFragment_to_applyForAfterSaleFragment, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // The root view has to be focusable and focused to receive key events, and the listener is
        // attached again on every resume.
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (event?.action == KeyEvent.ACTION_DOWN) { //只需要处理一次即可（因为两次都处理的话，会出现物理按键执行两次操作）
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            onBackLayout()
                            // Returning true consumes the back key, so the default back handling
                            // does not also run.
                            return true
                        }
                    }
                    return false
                }
            })
        }
    }
}
