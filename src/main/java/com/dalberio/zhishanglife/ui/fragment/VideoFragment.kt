/*
 * Plays one video whose id comes from the fragment arguments. It loads the video's details through
 * VideoViewModel and passes them to the MyVideo player. Like and favorite clicks on the player
 * call the view model, and the observers registered in onRequestSuccess push each response back
 * onto the player. Playback follows the fragment lifecycle through Jzvd's static pause, resume and
 * release calls. The back key and the player's back control both navigate up.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.dalberio.zhishanglife.otherUse.jzVideo.MyVideo
import com.dalberio.zhishanglife.ui.databinding.FragmentVideoBinding
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.VideoViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import cn.jzvd.Jzvd

class VideoFragment : BaseDbFragment<VideoViewModel, FragmentVideoBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.JzVideo.setCustomControlClickListener(object : MyVideo.CustomControlClick {
            override fun backClickListener() {
                nav().navigateUp()
            }

            override fun goodClickListener() {
                mViewModel.newsLike(videoId)
            }

            override fun collectClickListener() {
                mViewModel.newsFavorite(videoId)
            }

        })

        // Reacts to the shared refresh flag on BaseViewModel: true requests the details again,
        // false leaves the screen, and null does neither.
        BaseViewModel.showRefreshLayoutData.observeInFragment(this) {
            if (it == true) {
                onLoadRetry()
            } else if (it == false) {
                nav().navigateUp()
            }
        }

        onLoadRetry()
    }


    override fun onRequestSuccess() {
        observerKt(mViewModel.newsDetailData) {
            with(mDataBind.JzVideo) {
                posterImageView.setImageURI(it?.coverImage?.let { Uri.parse(it) })
                setCustomControlState(
                    it?.likes.toString(), it?.isLike ?: false,
                    it?.collects.toString(), it?.isCollect ?: false
                )
                setUp(it?.videoUrl, it?.title ?: null)
            }
        }

        observerKt(mViewModel.newsFavoriteData) {
            mDataBind.JzVideo.upDataCollect()
        }

        observerKt(mViewModel.newsLikeData) {
            mDataBind.JzVideo.upDataGood()
        }
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
        // The root view must be focusable and hold focus, or its key listener never receives the
        // back key.
        view?.setFocusableInTouchMode(true)
        view?.requestFocus()
        view?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the ACTION_DOWN of the back key is consumed. Its matching ACTION_UP and
                // every other key return false and pass on.
                if (event?.getAction() == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            nav().navigateUp()
                            return true
                        }
                    }
                }
                return false
            }

        })
    }


    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    override fun onLoadRetry() {
        // videoId is 0 when the arguments have no "id", so no detail request is made in that case.
        if (videoId != 0) {
            mViewModel.newsDetail(videoId)
        }
    }

    private val videoId: Int by lazy {
        arguments?.getInt("id") ?: 0
    }

    override fun showToolBar(): Boolean = false

}
