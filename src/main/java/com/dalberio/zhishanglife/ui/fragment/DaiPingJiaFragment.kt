/*
 * Shows the review form for one ordered product, loaded by the order sn and productId from the
 * arguments, and submits text, a satisfaction level, an anonymity flag and up to three uploaded
 * media files. Picker results go to fileImageUpload one file at a time, and each upload result
 * comes back through fileImageUploadData. There it is either appended to the adapter or written
 * over one slot, depending on the isReplace flag set by the replaceMap observer. The satisfaction
 * index lives in manYiDu as 0 to 4, drives the label and dialog highlight, and is sent as 1 to 5.
 * Toolbar back, the hardware back key and a successful submit all leave through onBackLayout.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.DaiPingJiaAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentDaiPingjiaBinding
import com.dalberio.zhishanglife.ui.widget.GlideEngine
import com.dalberio.zhishanglife.ui.widget.GridSpacingItemDecoration
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.view_model.DaiPingJiaViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import per.goweii.anylayer.AnyLayer
import timber.log.Timber
import java.io.File

class DaiPingJiaFragment : BaseDbFragment<DaiPingJiaViewModel, FragmentDaiPingjiaBinding>() {

    /**
     * Empty when the argument is missing, and onLoadRetry then skips loading the item.
     */
    private val sn: String by lazy {
        arguments?.getString("sn") ?: ""
    }

    /**
     * Not used on this screen; onBackLayout hands it back to the order list unchanged.
     */
    private val tagValue: Int by lazy {
        arguments?.getInt("tag") ?: 0
    }

    /**
     * Set true by the replaceMap observer just before an upload starts and cleared by the next
     * upload result, which then replaces a slot instead of appending.
     */
    private var isReplace = false

    /**
     * Zero means missing, and onLoadRetry then skips loading, as with an empty sn.
     */
    private val productId:Int by lazy {
        arguments?.getInt("productId") ?: 0
    }

    private val daiPingJiaAdapter by lazy { DaiPingJiaAdapter() }

    @Suppress("DEPRECATION")
    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("待评价") {
            onBackLayout()
        }
        // The value is an index into list, so 0 shows the first label and 4 the last; null leaves
        // the label as it is. list is declared at the end of the class but is set when the
        // fragment is constructed, before initView runs.
        mViewModel.manYiDu.observerKt {
            if (it != null) {
                mDataBind.ManYiDu.text = list[it]
            }
        }
        initControl()
        onLoadRetry()
    }

    fun initControl() {
        mDataBind.run {
            daiPingJiaAdapter.initEmptyView()
            daiPingJiaAdapter.showAddOneView(true)
            Recyc.layoutManager = GridLayoutManager(requireContext(), 3)
            // Matches the three columns of the layout manager on the line above.
            Recyc.addItemDecoration(GridSpacingItemDecoration(3, 40, false))
            Recyc.adapter = daiPingJiaAdapter
            EditPingJia.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Only the counter is capped here: 120 characters show "100/100", and the text
                // itself is not cut by this watcher.
                override fun afterTextChanged(s: Editable?) {
                    val stringText = s.toString()
                    val text = stringText.length
                    if (text <= 100){
                        ZiShu.text = "$text/100"
                    }else{
                        ZiShu.text = "100/100"
                    }
                }
            })
        }
        daiPingJiaAdapter.setOnAddItemClickListener(object : DaiPingJiaAdapter.OnAddItemClickListener {
            override fun onAddItemClick(view: View) {
                // Each picked file's upload result is appended by the fileImageUploadData
                // observer, and the counter then shows the adapter size, such as "2/3".
                PictureSelector.create(this@DaiPingJiaFragment)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine().createGlideEngine())
                    .maxSelectNum(3)
                    .isCompress(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            // Each picked file is uploaded on its own, up to 3 per pick. Because
                            // compression is on, the compressed path is used; a video has none
                            // and goes up as it is.
                            result?.forEach {
                                val compressPath = it.compressPath ?: it.realPath
                                val file = File(compressPath)
                                mViewModel.fileImageUpload(file)
                            }
                        }

                        override fun onCancel() {
                            com.hjq.toast.ToastUtils.show("取消选择")
                        }
                    })
            }

        })
        daiPingJiaAdapter.setOnReplaceClickListener(object : DaiPingJiaAdapter.OnReplaceClickListener{
            override fun onReplaceClick(view: View, position: Int) {
                // Only one file can be picked, since it takes the place of the item at the tapped
                // position.
                PictureSelector.create(this@DaiPingJiaFragment)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine().createGlideEngine())
                    .maxSelectNum(1)
                    .isCompress(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            result?.forEach {
                                val compressPath = it.compressPath ?: it.realPath
                                //返回的数据走观察回调函数，为了区分是添加图片还是改变图片，给数据打个标签记录下position
                                val map = hashMapOf<String, String>()
                                map["path"] = compressPath
                                map["position"] = position.toString()
                                // Setting the value fires the observer registered below, which
                                // starts the upload; the map stays in replaceMap so the upload
                                // result can read the position back.
                                mViewModel.replaceMap.value = map
                            }
                        }

                        override fun onCancel() {
                            com.hjq.toast.ToastUtils.show("取消选择")
                        }
                    })
            }

        })
        // Marks the next upload result as a replacement before uploading, so the
        // fileImageUploadData observer knows to use the stored position.
        mViewModel.replaceMap.observerKt {
            isReplace = true
            val path = it?.get("path")
            val file = File(path)
            mViewModel.fileImageUpload(file)
        }
    }

    override fun onLoadRetry() {
        if (sn != "" && productId != 0){
            mViewModel.b2cOrderReviewItem(sn, productId)
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestSuccess() {
        mViewModel.run {
            // Fills the product header. productImages is passed through toString, and price and
            // quantity are shown as they arrive, so a null item shows the text "null".
            b2cOrderReviewItemData.observerKt {
                mDataBind.run {
                    IncludeA.ImageView.loadImage(
                        requireContext(),
                        it?.productImages.toString(),
                        R.mipmap.default_head
                    )
                    IncludeA.Title.text = it?.productName
                    IncludeA.JiaGe.text = it?.price.toString()
                    IncludeA.ShuLiang.text = "X ${it?.quantity}"
                }
            }
            // Any emitted value counts as success: it shows a toast and leaves the screen.
            b2cOrderReviewData.observerKt {
                com.hjq.toast.ToastUtils.show("订单评价成功")
                onBackLayout()
            }
            // The result value itself is what the adapter stores, and those values are later
            // joined to form the image list that is submitted.
            fileImageUploadData.observerKt {
                if (isReplace){
                    isReplace = false
                    // Reads the last map set by the replace picker, e.g. {path, position = "1"},
                    // and puts the new upload into slot 1.
                    val map = mViewModel.replaceMap.value
                    if (map != null){
                        val s = map["position"]
                        if (s != null) {
                            val position = s.toInt()
                            daiPingJiaAdapter.setReplace(position, it)
                        }
                    }
                }else{
                    daiPingJiaAdapter.addDataA(it)
                }
                // Reflects the adapter size after either branch, so a replace keeps the count and
                // an add raises it.
                mDataBind.ShuLiang.text = "${daiPingJiaAdapter.items.size}/3"
            }
        }

    }

    override fun onBindViewClick() {
        mDataBind.run {
            setOnclickNoRepeat(Btn,ManYiDu){
                when (it.id) {
                    R.id.Btn -> {
                        // The stored index 0 to 4 is shifted to a 1 to 5 score. With no choice
                        // made the default 4 becomes 5, and choosing the first option gives 1.
                        var manyidu = mViewModel.manYiDu.value ?: 4
                        manyidu += 1
                        val status = CheckBoxNiMing.isChecked
                        val pingjia = EditPingJia.text.toString()
                        val string = StringBuilder()
                        // An empty review is rejected with a toast and nothing is sent.
                        // Whitespace-only text still passes this check.
                        when {
                            pingjia == "" -> {
                                com.hjq.toast.ToastUtils.show("评价不能为空")
                            }
                            // The adapter items are joined with commas, e.g. ["a","b"] becomes
                            // "a,b". This branch needs at least one upload result to have arrived
                            // as well as a non-empty adapter.
                            mViewModel.fileImageUploadData.value != null && daiPingJiaAdapter.items.isNotEmpty() -> {
                                daiPingJiaAdapter.items.forEachIndexed { index, s ->
                             string.append(if (index == 0) "${daiPingJiaAdapter.items[index]}" else ",${daiPingJiaAdapter.items[index]}")
                                }
                                mViewModel.b2cOrderReview(pingjia, manyidu, sn, productId, status, string.toString())
                            }
                            else -> {
                                // With no images, an empty string is sent as the image list.
                                mViewModel.b2cOrderReview(pingjia, manyidu, sn, productId, status, "")
                            }
                        }
                    }
                    R.id.ManYiDu -> {
                        // Five rows each dismiss the dialog and store their index 0 to 4, which
                        // fires the manYiDu observer and updates the label.
                        AnyLayer
                            .dialog(requireContext())
                            .contentView(R.layout.view_manyidu)
                            .backgroundDimDefault()
                            .onClickToDismiss({ _, _ ->
                                mViewModel.manYiDu.value = 0
                            }, R.id.ConstraintLayoutA)
                            .onClickToDismiss({ _, _ ->
                                mViewModel.manYiDu.value = 1
                            }, R.id.ConstraintLayoutB)
                            .onClickToDismiss({ _, _ ->
                                mViewModel.manYiDu.value = 2
                            }, R.id.ConstraintLayoutC)
                            .onClickToDismiss({ _, _ ->
                                mViewModel.manYiDu.value = 3
                            }, R.id.ConstraintLayoutD)
                            .onClickToDismiss({ _, _ ->
                                mViewModel.manYiDu.value = 4
                            }, R.id.ConstraintLayoutE)
                            .onInitialize {
                                // Colours the row of the current choice; with no choice yet, the
                                // value is null and no row is coloured.
                                when (mViewModel.manYiDu.value) {
                                    0 -> {
                                        val textView = it.getView(R.id.TextViewA) as TextView?
                                        textView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_blue_A400))
                                    }
                                    1 -> {
                                        val textView = it.getView(R.id.TextViewB) as TextView?
                                        textView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_blue_A400))
                                    }
                                    2 -> {
                                        val textView = it.getView(R.id.TextViewC) as TextView?
                                        textView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_blue_A400))
                                    }
                                    3 -> {
                                        val textView = it.getView(R.id.TextViewD) as TextView?
                                        textView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_blue_A400))
                                    }
                                    4 -> {
                                        val textView = it.getView(R.id.TextViewE) as TextView?
                                        textView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_blue_A400))
                                    }
                                }
                            }
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Needed for mToolbar, which initView sets up with the back action.
     */
    override fun showToolBar(): Boolean {
        return true
    }


    /**
     * Goes to the order list screen through the navigation action, carrying tag in a new bundle.
     */
    fun onBackLayout() {
        val bundle = Bundle()
        bundle.putInt("tag", tagValue)
        animationNav(R.id.action_daiPingJiaFragment_to_indentFragment, bundle)
    }

    override fun onResume() {
        super.onResume()
        // The root view has to be focusable and focused, or its key listener receives no key
        // events.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener(object :View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the key-down of back is consumed and turned into onBackLayout. Key-up and
                // every other key return false and pass on.
                return if (event?.action == KeyEvent.ACTION_DOWN){
                    if (keyCode == KeyEvent.KEYCODE_BACK){
                        onBackLayout()
                        true
                    }else{
                        false
                    }
                }else{
                    false
                }
            }

        })
    }
    /**
     * Satisfaction labels in index order 0 to 4, matching the dialog rows A to E.
     */
    private val list = listOf("一般","满意","很满意","非常满意","必须得给五星")
}
