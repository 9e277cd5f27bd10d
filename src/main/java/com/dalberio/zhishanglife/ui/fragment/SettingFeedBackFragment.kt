/*
 * Collects feedback text, a contact field and picked media for a feedback submission. Files picked
 * from the add tile are uploaded one by one through the view model. A replace pick goes through
 * the replaceMap LiveData, whose observer sets isReplace and starts the upload. The upload-result
 * observer then either swaps the item at the stored position or appends a new one. On submit the
 * adapter items are joined with commas and sent with the two text fields; on success the user is
 * thanked and taken back.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.SettingFeedBackAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentSettingFeedbackBinding
import com.dalberio.zhishanglife.ui.widget.GlideEngine
import com.dalberio.zhishanglife.ui.widget.GridSpacingItemDecoration
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.SettingFeedBackViewModel
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import timber.log.Timber
import java.io.File

class SettingFeedBackFragment : BaseDbFragment<SettingFeedBackViewModel, FragmentSettingFeedbackBinding>() {
    // set while an uploaded image is meant to replace an existing item
    private var isReplace=false;


    private val settingFeedBackAdapter by lazy { SettingFeedBackAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("意见反馈") {

        }
        initControl()
    }


    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btn) {
           when (it.id) {
               R.id.btn -> {
                   val name=mDataBind.editTextTextPersonName.text.toString()
                   val number=mDataBind.number.text.toString()
                   var text= ""
                   // Both fields must be non-empty; input made only of spaces still passes this
                   // check.
                   if (name != "" && number != "") {
                       // Images are joined only once at least one upload has returned. For
                       // example, items a, b, c become "a,b,c", and with no upload the image text
                       // stays empty.
                       if(mViewModel.fileImageUploadData.value!=null&&settingFeedBackAdapter.items.isNotEmpty()) {
                           for (i in settingFeedBackAdapter.items.indices) {
                               if (i == 0) {
                                   text += settingFeedBackAdapter.items[i]
                               } else {
                                   text += "," + settingFeedBackAdapter.items[i]
                               }
                           }
                       }
                       mViewModel.settingFrrbackSubmit(name,number,text)
                   }else{
                       ToastUtils.show("意见反馈或联系方式不能为空")
                   }
               }
            }
        }
    }

        /**
         * Sets up a three-column grid with the add tile, wires the add and replace pickers, and
         * registers the replaceMap observer that starts replacement uploads.
         */
        private fun initControl() {

        settingFeedBackAdapter.initEmptyView(showEmpty = false)
        settingFeedBackAdapter.showAddOneView(true)
        mDataBind.Recyc.layoutManager = GridLayoutManager(requireContext(),3)
        mDataBind.Recyc.addItemDecoration(GridSpacingItemDecoration(3, 40, false))
        mDataBind.Recyc.adapter =settingFeedBackAdapter
        settingFeedBackAdapter.setOnAddItemClickListener(object :SettingFeedBackAdapter.OnAddItemClickListener{
            override fun onAddItemClick(v: View) {
                // Opens the gallery for up to nine compressed images or videos. Each picked file
                // is uploaded separately, and each upload result is appended as its own item,
                // since isReplace is false here.
                PictureSelector.create(this@SettingFeedBackFragment)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine().createGlideEngine())
                    .maxSelectNum(9)
                    .isCompress(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            if (result != null) {
                                for (item in result) {
                                    // The compressed path is used because compression is enabled
                                    // for this picker; a video has none and goes up as it is.
                                    var path= item.compressPath ?: item.realPath
                                    val imgFile = File(path)
                                    mViewModel.fileImageUpload(imgFile)
                                }
                            }

                        }

                        override fun onCancel() {
                            ToastUtils.show("取消选择")
                        }
                    })
            }

        })
        settingFeedBackAdapter.setOnReplaceClickListener(object :SettingFeedBackAdapter.OnReplaceClickListener{
            override fun onReplaceClick(v: View, position: Int) {
              // A replace allows a single pick. The path and tile position are posted to
              // replaceMap instead of being uploaded here, so the position is still available when
              // the upload result arrives.
              PictureSelector.create(this@SettingFeedBackFragment)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine().createGlideEngine())
                        .maxSelectNum(1)
                        .isCompress(true)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia>?) {
                                if (result != null) {
                                    for (item in result) {
                                        var path= item.compressPath ?: item.realPath
                                        var replaceMap=HashMap<String,String>()
                                        replaceMap["path"]=path
                                        // The position is stored as a string and read back with
                                        // toInt in the upload-result observer.
                                        replaceMap["position"]=position.toString()
                                        // Assigning the value triggers the replaceMap observer
                                        // registered below, which does the upload.
                                        mViewModel.replaceMap.value=replaceMap
                                    }
                                }

                            }

                            override fun onCancel() {
                                ToastUtils.show("取消选择")
                            }
                        })
            }

        })
        observerKt(mViewModel.replaceMap){
            // The flag is set before the upload so that the next upload result is handled as a
            // replacement; the result observer clears it again.
            isReplace=true
            val file= File(it?.get("path"))
            mViewModel.fileImageUpload(file)
        }
    }
    override fun onRequestSuccess() {
        observerKt(mViewModel.fileImageUploadData){
            if(isReplace){
                isReplace=false
                // The position comes from replaceMap's current value. For example, replacing tile
                // 2 stores "2", and setReplace(2, result) swaps that tile.
                val position= mViewModel.replaceMap.value?.get("position")?.toInt()
                if (position != null) {
                    settingFeedBackAdapter.setReplace(position,it)
                }
            }else{
                // Results from the add-tile flow are appended after the existing items.
                settingFeedBackAdapter.addDataA(it)
            }
        }
        // After a successful submit, a thank-you toast is shown and the fragment navigates up.
        observerKt(mViewModel.settingFrrbackSubmitData){
            ToastUtils.show("感谢您的反馈!")
            nav().navigateUp()

        }

    }

    override fun showToolBar(): Boolean {
        return true
    }
}
