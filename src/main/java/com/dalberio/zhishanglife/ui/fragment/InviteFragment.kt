/*
 * Shows an invite poster loaded from the view model's share data and lets the user send that
 * poster to WeChat, either to a chat or to Moments. initView sets up the toolbar and starts the
 * load through onLoadRetry. onRequestSuccess watches memberTeamShareData and draws the poster URL
 * into the HaiBao view. The toolbar's image button opens a bottom share sheet whose buttons read
 * the current share-data value. Both share paths do their work on the IO dispatcher and differ
 * only in the WeChat scene they target.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dalberio.zhishanglife.App
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.widget.LinXiangUtil
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.wxapi.widget.Util
import com.dalberio.zhishanglife.view_model.InviteViewModel
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import per.goweii.anylayer.AnyLayer
import timber.log.Timber
import com.dalberio.zhishanglife.ui.databinding.FragmentInviteBinding

class InviteFragment : BaseDbFragment<InviteViewModel, FragmentInviteBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        // The trailing lambda is left empty; the share action is attached separately below,
        // through the toolbarImage view.
        mToolbar.initBack("邀请海报", R.mipmap.ic_fenxiang) {
        }
        val toolbarMenu: TextView = mToolbar.findViewById(R.id.toolbarImage)
        toolbarMenu.setOnClickListener {
            // Each onClickToDismiss closes the sheet when the view with the given id is tapped.
            // The cancel button's handler is empty, so tapping it only dismisses the sheet.
            AnyLayer.dialog(requireContext())
                .contentView(R.layout.view_dialog_share)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .onClickToDismiss({ layer, v ->
                    if (mViewModel.memberTeamShareData.value == null) {
                        // The value stays null until memberTeamShare has delivered a result, so
                        // tapping a share button before the load finishes only shows this toast.
                        ToastUtils.show("获取邀请海报失败")
                    } else {
                        shareFriend(mViewModel.memberTeamShareData.value!!.url!!)
                    }
                }, R.id.WeiXinFriend)
                .onClickToDismiss({ layer, v ->
                    if (mViewModel.memberTeamShareData.value == null) {
                        ToastUtils.show("获取邀请海报失败")
                    } else {
                        shareFriendCircle(mViewModel.memberTeamShareData.value!!.url!!)
                    }
                }, R.id.WeiXinFriendCircle)
                .onClickToDismiss({ layer, v -> }, R.id.tv_dialog_no)
                .show()
        }
        onLoadRetry()
    }

    private fun shareFriend(url: String) {
        // Runs on IO because the bitmap and the thumbnail bytes are fetched from the URL. The
        // coroutine belongs to lifecycleScope, so it is cancelled if the fragment's lifecycle ends
        // first.
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = Util.getHtmlBitmap(url)
            //初始化WXImageObject和WXMediaMessage对象
            val imageObject = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = imageObject
            //设置缩略图
            val data = LinXiangUtil.getNetWorkUriToCompress(url)
            msg.thumbData = data
            //构造一个Req
            val req = SendMessageToWX.Req()
            req.transaction = "img"
            req.message = msg
            // WXSceneSession sends the poster to a single chat. shareFriendCircle builds the same
            // message but uses WXSceneTimeline.
            req.scene = SendMessageToWX.Req.WXSceneSession
            // The request is sent from the IO coroutine, after both the image and the thumbnail
            // have been loaded.
            App().registerToWx().sendReq(req)
        }
    }

    private fun shareFriendCircle(url: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = Util.getHtmlBitmap(url)
            //初始化WXImageObject和WXMediaMessage对象
            val imageObject = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = imageObject
            //设置缩略图
            val data = LinXiangUtil.getNetWorkUriToCompress(url)
            msg.thumbData = data
            //构造一个Req
            val req = SendMessageToWX.Req()
            req.transaction = "img"
            req.message = msg
            // The timeline scene posts the poster to Moments instead of a chat.
            req.scene = SendMessageToWX.Req.WXSceneTimeline
            App().registerToWx().sendReq(req)
        }
    }

    override fun onRequestSuccess() {
        // Each emitted value loads its URL into HaiBao through glideDefaultA. A null value passes
        // a null URL.
        mViewModel.memberTeamShareData.observerKt { it ->
            glideDefaultA(requireContext(), it?.url, mDataBind.HaiBao)
        }

    }

    override fun onLoadRetry() {
        // Called once from initView and again whenever the base class retries. Each call requests
        // the share data again.
        mViewModel.memberTeamShare()
    }

    /**
     * Returning true makes mToolbar available, and initView depends on it.
     */
    override fun showToolBar() = true


}
