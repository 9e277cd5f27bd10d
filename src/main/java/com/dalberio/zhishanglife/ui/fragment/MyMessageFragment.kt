/*
 * Shows and edits the user's profile. initView requests member info from the view model and
 * subscribes to EventBus, and onDestroy unsubscribes. The observers set up in onRequestSuccess
 * fill the name, ID and avatar views. A gallery pick comes back through onActivityResult, where
 * the image is decoded, written to a file and uploaded. The upload result is passed to
 * memberUpdateInfo and shown as the avatar, and a successful update shows a toast and posts a
 * HeadModification event.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.FragmentMyMessageBinding
import com.dalberio.zhishanglife.ui.widget.LinXiangUtil
import com.dalberio.zhishanglife.ui.widget.MessageEvent
import com.dalberio.zhishanglife.ui.widget.MessageType
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.MyMessageViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

//- 修改个人信息
class MyMessageFragment : BaseDbFragment<MyMessageViewModel, FragmentMyMessageBinding>() {
    /**
     * Holds the most recently decoded gallery image; it is assigned only in the CHOOSE_PICTURE
     * branch.
     */
    private lateinit var bitmap: Bitmap
    /**
     * Records the Uri last passed to cutImage.
     */
    private var tmpUri: Uri? = null

    companion object {
        //处理请求码，用于判断返回的数据做什么操作
        private const val CROP_SMALL_PICTURE = 0
        /**
         * Request code for the gallery pick, matched in onActivityResult.
         */
        private const val CHOOSE_PICTURE = 2
    }


    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")

        mToolbar.initBack("个人信息") {
        }
        // The same request the base class uses for retries loads the profile on first display.
        onLoadRetry()
        // The guard keeps register from being called twice for this instance, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onBindViewClick() {
        // One no-repeat click handler covers both rows and dispatches on the clicked view's id.
        setOnclickNoRepeat(mDataBind.CSLHeader, mDataBind.CSLName) {
            when (it.id) {
                //获取图片
                R.id.CSLHeader -> getImage()
                //个人名称
                R.id.CSLName -> animationNav(R.id.action_myMessageFragment_to_nameFragment)
            }
        }
    }

    fun getImage() {
        //调用相册
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // Any app offering images may answer, and it returns a content Uri in data.data.
        intent.type = "image/*"
        startActivityForResult(intent, CHOOSE_PICTURE)
    }

    /**
     * 裁剪图片方法实现
     */
    private fun cutImage(uri: Uri) {
        tmpUri = uri
        // Asks a crop activity for a 1:1, 50x50 crop and for the bitmap itself in the result
        // extras, under request code CROP_SMALL_PICTURE.
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", true)
        // 裁剪框的比例，1：1
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        // 裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 50)
        intent.putExtra("outputY", 50)
        intent.putExtra("return-data", true)
        startActivityForResult(intent, CROP_SMALL_PICTURE)
    }


    @SuppressLint("SetTextI18n")
    override fun onRequestSuccess() {
        mViewModel.run {
            observerKt(memberInfoData) {
                //头像
                mDataBind.TouXiang.loadImage(requireContext(), it?.avatar.toString(), R.mipmap.default_head)
                //姓名
                mDataBind.Name.text = it?.nickname
                //身份证
                mDataBind.Id.text = it?.idNumber

            }
            observerKt(memberUpdateInfoData) {
                ToastUtils.show("修改头像成功")
                //发送消息
                EventBus.getDefault().post(MessageEvent(MessageType.HeadModification).put("Modification"))

            }
            // A non-null upload result is stored on the server through memberUpdateInfo and shown
            // at once in the avatar view.
            observerKt(fileImageUploadData) {
                if (it != null) {
                    //修改信息
                    memberUpdateInfo(fileImageUploadData.value.toString())
                    glideDefaultA(requireContext(), it, mDataBind.TouXiang)
                }

            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick can deliver no Intent, so there is nothing to read.
        if (data == null) {
            return
        }
        // The picked image is decoded, saved over one fixed file in filesDir,
        // and uploaded. Nothing is uploaded if saving returns null.
        if (requestCode == CHOOSE_PICTURE) {
            // Stops when the result has no Uri or the Uri cannot be decoded into a bitmap.
            bitmap = data.data?.let { LinXiangUtil.getBitmapFromUri(requireContext(), it) } ?: return
            LinXiangUtil.bitmapToFile(bitmap, requireContext().filesDir.path + "/touxiang.jpeg")?.let {
                mViewModel.fileImageUpload(it)
            }
        } else if (requestCode == 0) {
            if (data.data != null) {
                cutImage(data.data!!)
            }
        }
    }

    override fun showToolBar() = true
    override fun onLoadRetry() {
        mViewModel.memberInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initView, so events stop reaching the fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivers events on the main thread, so the handler may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
    }

}
