/*
 * A video player built on JzvdStd that loads layout_jzstd_notitle and adds like, collect and back
 * controls to the standard controls. init binds these views and registers the player as their
 * click listener. onClick lets the base player handle the click first, then forwards like, collect
 * and back clicks to a CustomControlClick, which the caller supplies through
 * setCustomControlClickListener; until then, these clicks reach only the base player. When
 * playback starts, the like and collect controls, the seek bar and the current-time text are
 * shown. upDataGood and upDataCollect each flip a control's selected state and move its number
 * text by one.
 */
package com.dalberio.zhishanglife.jzVideo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.dalberio.zhishanglife.R
import com.dratalio.library.common.ext.inVisible
import com.dratalio.library.common.ext.visible

import timber.log.Timber

class MyVideo : JzvdStd {
    private val myContext: Context = context
    var goodText: TextView? = null
    var collectText: TextView? = null
    var goodImage: ImageView? = null
    var collectImage: ImageView? = null
    var back: ImageView? = null
    var JinduProgress: SeekBar? = null
    var currentText: TextView? = null
    /**
     * Stays null until setCustomControlClickListener is called, and onClick's safe calls then skip
     * the custom callbacks.
     */
    private var customControlClick: CustomControlClick? = null


    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    /**
     * The non-null assertions below throw if the layout from getLayoutId lacks any of these ids.
     */
    override fun init(context: Context) {
        super.init(context)
        goodText = findViewById(R.id.GoodText)
        goodText!!.setOnClickListener(this)
        collectText = findViewById(R.id.CollectText)
        collectText!!.setOnClickListener(this)
        goodImage = findViewById(R.id.GoodImage)
        goodImage!!.setOnClickListener(this)
        collectImage = findViewById(R.id.CollectImage)
        collectImage!!.setOnClickListener(this)
        back = findViewById(R.id.Back)
        back!!.setOnClickListener(this)
        // These two views get no click listener; isVisibleGoodCollect only shows or hides them.
        JinduProgress = findViewById(R.id.bottom_seek_progress)
        currentText = findViewById(R.id.current)
    }


    override fun onClick(v: View?) {
        // The base class handles its own controls first, and the ids matched below only add
        // callbacks on top of that.
        super.onClick(v)
        when (v?.id) {
            R.id.GoodText, R.id.GoodImage -> {
                // The text and the image of each pair fire the same callback.
                customControlClick?.goodClickListener()
            }
            R.id.CollectText, R.id.CollectImage -> {
                customControlClick?.collectClickListener()
            }
            R.id.Back -> {
                customControlClick?.backClickListener()
            }
        }
    }


    override fun onStatePlaying() {
        super.onStatePlaying()
        Timber.d("11111 准备好播放")
        // Reveals the like and collect controls, the seek bar and the current time once the player
        // reports the playing state.
        isVisibleGoodCollect(true)
    }


    override fun changeUiToPlayingShow() {
        // super is not called, so outside SCREEN_NORMAL this override changes no controls. In
        // normal screen it passes VISIBLE for the first two arguments and INVISIBLE for the other
        // five.
        if (screen == Jzvd.SCREEN_NORMAL) {
            Timber.d("ssss 1")
            setAllControlsVisiblity(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
            updateStartImage()
        }

        Timber.d("11111 changeUiToPlayingShow")
    }


    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()
        Timber.d("11111 changeUiToPlayingClear")
    }


    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        Timber.d("11111 changeUiToPauseShow")
    }


    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
        Timber.d("11111 changeUiToPauseClear")
    }

    /**
     * 设置收藏 点赞是否可见
     */
    private fun isVisibleGoodCollect(show: Boolean) {
        if (show) {
            goodText.visible()
            goodImage.visible()
            collectText.visible()
            collectImage.visible()
            JinduProgress.visible()
            currentText.visible()
        } else {
            goodText.inVisible()
            goodImage.inVisible()
            collectText.inVisible()
            collectImage.inVisible()
            JinduProgress.inVisible()
            currentText.inVisible()
        }
    }

    fun setCustomControlState(goodString: String, goodBoolean: Boolean, collectString: String, collectBoolean: Boolean) {
        // If any of the four views is missing, it returns before writing anything, so the pairs
        // are never half updated.
        if (goodText == null || goodImage == null || collectText == null || collectImage == null) {
            return
        }
        goodText?.text = goodString
        goodImage?.isSelected = goodBoolean
        collectText?.text = collectString
        collectImage?.isSelected = collectBoolean
    }


    fun upDataCollect() {
        if (collectText == null || collectImage == null) {
            return
        }
        // A selected image counts as already collected, so the count goes down. For example,
        // selected with "12" becomes "11", and unselected with "12" becomes "13". The text must
        // parse as an Int, or toInt throws NumberFormatException.
        val collectNumber = if (collectImage?.isSelected as Boolean)
            (collectText?.text.toString().toInt() - 1).toString()
        else
            (collectText?.text.toString().toInt() + 1).toString()
        collectText?.text = collectNumber
        // The flip comes after the count because the count's direction depends on the old state.
        collectImage?.isSelected = !(collectImage?.isSelected as Boolean)
    }

    fun upDataGood() {
        if (goodText == null || goodImage == null) {
            return
        }
        // The same rule applies to likes: selected with "5" becomes "4", and unselected with "5"
        // becomes "6".
        val goodNumber = if (goodImage?.isSelected as Boolean)
            (goodText?.text.toString().toInt() - 1).toString()
        else
            (goodText?.text.toString().toInt() + 1).toString()
        goodText?.text = goodNumber
        goodImage?.isSelected = !(goodImage?.isSelected as Boolean)
    }

    /**
     * This layout must define every id that init looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_jzstd_notitle
    }

    interface CustomControlClick {
        fun collectClickListener()
        fun goodClickListener()
        fun backClickListener()
    }

    /**
     * Only one listener is held, and a new call replaces the old one.
     */
    fun setCustomControlClickListener(listener: CustomControlClick) {
        this.customControlClick = listener
    }

}
