/*
 * Lets the user review one ordered product: it loads the product card for the sn argument,
 * collects a 0–4 satisfaction choice, media picked from the gallery and review text, then submits
 * and returns to the order list screen. Each picked file is uploaded through the view model. The
 * upload result observer either appends the returned value to the adapter or, when the replace
 * flag set by the replaceMap observer is on, swaps it in at the stored position. Data observers
 * are registered in onRequestSuccess, while initView wires the satisfaction label and starts the
 * first load through onLoadRetry. Toolbar back and the hardware back key both go through
 * onBackLayout.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.DaiPingJiaAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentDaiPingjiaBinding
import com.dalberio.zhishanglife.ui.widget.GlideEngine
import com.dalberio.zhishanglife.ui.widget.GridSpacingItemDecoration
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.view_model.LifeDaiPingJiaViewModel
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import java.io.File
import per.goweii.anylayer.AnyLayer
import timber.log.Timber

/*
* @Description:待评价
*/
class LifeDaiPingJiaFragment :
    BaseDbFragment<LifeDaiPingJiaViewModel, FragmentDaiPingjiaBinding>() {

    /**
     * Read lazily from the arguments. An empty sn or a zero productId makes onLoadRetry skip the
     * load, so the calling screen must supply both.
     */
    private val sn: String by lazy { arguments?.getString("sn") ?: "" }
    private val productId: Int by lazy { arguments?.getInt("productId") ?: 0 }
    /**
     * Not used on this screen except to be passed back unchanged under "tag" by onBackLayout.
     */
    private val tagArg: Int by lazy { arguments?.getInt("tag") ?: 0 }
    private val daiPingJiaAdapter: DaiPingJiaAdapter by lazy { DaiPingJiaAdapter() }
    /**
     * Labels indexed by the manYiDu value 0–4. Index 4 is also the value submitted when the user
     * never opened the dialog.
     */
    private val list = listOf("一般", "满意", "很满意", "非常满意", "必须得给五星")
    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("待评价") {
            onBackLayout()
        }
        // Maps the stored index to its label. The dialog only ever writes 0 to 4, which keeps the
        // lookup inside the list.
        observerKt(mViewModel.manYiDu) {
            if (it != null) {
                mDataBind.ManYiDu.text = list[it]
            }
        }
        initControl()
        // Called directly so the first load happens without waiting for a retry.
        onLoadRetry()
    }

    fun initControl() {
        daiPingJiaAdapter.initEmptyView()
        daiPingJiaAdapter.showAddOneView(true)
        // Three columns, matching the "n/3" count shown after each upload.
        mDataBind.Recyc.layoutManager = GridLayoutManager(requireContext(), 3)
        mDataBind.Recyc.addItemDecoration(GridSpacingItemDecoration(3, 40, false))
        mDataBind.Recyc.adapter = daiPingJiaAdapter
        mDataBind.EditPingJia.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter display is capped rather than the text: 42 characters show "42/100",
            // while 130 characters show "100/100".
            override fun afterTextChanged(s: Editable?) {
                val size = s.toString().length
                if (size <= 100) {
                    mDataBind.ZiShu.text = "$size/100"
                } else {
                    mDataBind.ZiShu.text = "100/100"
                }
            }
        })
        daiPingJiaAdapter.setOnAddItemClickListener(object : DaiPingJiaAdapter.OnAddItemClickListener {
            override fun onAddItemClick(v: View) {
                // Up to 3 media per pick. Each file, compressed when it can be, is uploaded on its
                // own, so one result arrives per file.
                val picture = PictureSelector.create(this@LifeDaiPingJiaFragment)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine().createGlideEngine())
                    .maxSelectNum(3)
                    .isCompress(true)
                picture.forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        result?.forEach {
                            // Falls back to the original path when no compressed copy was
                            // produced.
                            val compressPath = it.compressPath ?: it.realPath
                            val file = File(compressPath)
                            mViewModel.fileImageUpload(file)
                        }
                    }

                    override fun onCancel() {
                        ToastUtils.show("取消选择")
                    }

                })
            }

        })
        daiPingJiaAdapter.setOnReplaceClickListener(object : DaiPingJiaAdapter.OnReplaceClickListener {
            override fun onReplaceClick(v: View, position: Int) {
                // Single selection, because only the item at position is swapped.
                val picture = PictureSelector.create(this@LifeDaiPingJiaFragment)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine().createGlideEngine())
                    .maxSelectNum(1)
                    .isCompress(true)
                picture.forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        // With maxSelectNum(1) at most one entry arrives. The position travels as
                        // a string in the map and is read back in the upload observer.
                        result?.forEach {
                            val compressPath = it.compressPath ?: it.realPath
                            mViewModel.replaceMap.value =
                                hashMapOf<String, String>("path" to compressPath, "position" to "$position")
                        }
                    }

                    override fun onCancel() {
                        ToastUtils.show("取消选择")
                    }

                })
            }

        })
        // Sets the flag before uploading, so the next upload result counts as a replacement. The
        // map stays in the view model so the upload observer can still read the position from it.
        observerKt(mViewModel.replaceMap) {
            isReplace = true
            val file = File(it?.get("path"))
            mViewModel.fileImageUpload(file)
        }

    }

    /**
     * Shared between the replaceMap observer, which sets it, and the upload observer, which clears
     * it as soon as a result is applied.
     */
    private var isReplace = false
    override fun onLoadRetry() {
        if (sn != "" && productId != 0) {
            mViewModel.b2b2cOrderReviewItem(sn)
        }
    }

    override fun onRequestSuccess() {
        // Fills the product card from the loaded item, passing default_head to loadImage as its
        // third argument.
        observerKt(mViewModel.b2b2cOrderReviewItemData) {
            mDataBind.IncludeA.ImageView.loadImage(
                requireContext(),
                "${it?.productImages}",
                R.mipmap.default_head
            )
            mDataBind.IncludeA.Title.text = it?.productName
            mDataBind.IncludeA.JiaGe.text = "${it?.price}"
            mDataBind.IncludeA.ShuLiang.text = "X ${it?.quantity}"
        }
        // Any emission is treated as a successful submit: it shows a toast and leaves the screen.
        observerKt(mViewModel.b2b2cOrderReviewData) {
            ToastUtils.show("订单评价成功")
            onBackLayout()
        }
        observerKt(mViewModel.fileImageUploadData) {
            if (isReplace) {
                isReplace = false
                val value = mViewModel.replaceMap.value
                // Converts the stored position string back to an Int. If the map or its key is
                // missing, nothing is replaced.
                value?.get("position")?.toInt()?.let { it1 ->
                    daiPingJiaAdapter.setReplace(
                        it1,
                        it
                    )
                }
            } else {
                daiPingJiaAdapter.addDataA(it)
            }
            // Shows the adapter's current size, e.g. two adds followed by one replace still show
            // "2/3".
            mDataBind.ShuLiang.text = "${daiPingJiaAdapter.items.size}/3"
        }
    }

    override fun onBindViewClick() {
        arrayOf(mDataBind.Btn, mDataBind.ManYiDu).setOnclickNoRepeat {
            when (it.id) {
                R.id.Btn -> {
                    // The stored index 0–4 is sent as a rating of 1–5 through the +1 below. With
                    // no choice made, 4 is used, so the request carries 5.
                    val manYiDu = mViewModel.manYiDu.value ?: 4
                    val checked = mDataBind.CheckBoxNiMing.isChecked
                    val pingJia = mDataBind.EditPingJia.text.toString()
                    var FileNames = ""
                    // Only an exactly empty string blocks submission. Text made only of spaces
                    // still goes through.
                    if (pingJia=="") {
                        ToastUtils.show("评价不能为空")
                    }else{
                        // Joins the adapter items with commas, so items a, b and c give "a,b,c".
                        // The string stays empty when no upload result exists or the list is
                        // empty.
                        if (mViewModel.fileImageUploadData.value != null&&daiPingJiaAdapter.items.isNotEmpty()) {
                            daiPingJiaAdapter.items.forEachIndexed { index, s ->
                                FileNames += if (index == 0) {
                                    s
                                } else {
                                    "," + s
                                }
                            }
                        }
                        mViewModel.b2b2cOrderReview(
                            pingJia,
                            checked,
                            productId,
                            manYiDu + 1,
                            sn,
                            FileNames
                        )
                    }
                }
                R.id.ManYiDu -> {
                    // Each of the five rows dismisses the dialog and writes its index 0–4. The
                    // observer in initView then turns that index into the label.
                    AnyLayer.dialog(requireContext()).contentView(R.layout.view_manyidu)
                        .backgroundDimDefault().onClickToDismiss({ _, _ ->
                            mViewModel.manYiDu.value = 0
                        }, R.id.ConstraintLayoutA)
                        .onClickToDismiss({ _, _ ->
                            mViewModel.manYiDu.value = 1
                        }, R.id.ConstraintLayoutB)
                        .onClickToDismiss({ _, _ ->
                            mViewModel.manYiDu.value = 2
                        }, R.id.ConstraintLayoutC).onClickToDismiss({ _, _ ->
                            mViewModel.manYiDu.value = 3
                        }, R.id.ConstraintLayoutD)
                        .onClickToDismiss({ _, _ ->
                            mViewModel.manYiDu.value = 4
                        }, R.id.ConstraintLayoutE)
                        .onInitialize {
                            // Highlights the row matching the current value. A null value leaves
                            // every row in its default color.
                            when (mViewModel.manYiDu.value) {
                                0 -> {
                                    it.getView<TextView>(R.id.TextViewA)?.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.light_blue_A400
                                        )
                                    )
                                }
                                1 -> {
                                    it.getView<TextView>(R.id.TextViewB)?.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.light_blue_A400
                                        )
                                    )
                                }
                                2 -> {
                                    it.getView<TextView>(R.id.TextViewC)?.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.light_blue_A400
                                        )
                                    )
                                }
                                3 -> {
                                    it.getView<TextView>(R.id.TextViewD)?.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.light_blue_A400
                                        )
                                    )
                                }
                                4 -> {
                                    it.getView<TextView>(R.id.TextViewE)?.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.light_blue_A400
                                        )
                                    )
                                }
                            }
                        }.show()
                }
            }
        }
    }

    override fun showToolBar(): Boolean = true
    /**
     * Navigates with an explicit action instead of popping the back stack, and hands tagArg to the
     * order list screen.
     */
    fun onBackLayout() {
        val bundle = Bundle().apply {
            putInt("tag", tagArg)
        }
        findNavController().navigate(R.id.lifeDaiPingJiaFragment_to_lifeIndentFragment, bundle)
    }

    override fun onResume() {
        super.onResume()
        // The root view must be focusable and focused for its key listener to receive the back
        // key.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                onBackLayout()
                return@OnKeyListener true
            }
            false
        })
    }
}
