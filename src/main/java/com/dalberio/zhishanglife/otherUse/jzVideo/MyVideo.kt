/*
 * Extends the JzvdStd video player with a layout that adds like and collect counters, a back
 * button, a seek bar and a time label. init finds these views and makes this player their click
 * listener. onClick lets the base player handle each click first, then passes like, collect and
 * back taps to the CustomControlClick set through setCustomControlClickListener. Callers fill the
 * counters with setCustomControlState and flip them with upDataGood and upDataCollect. Those
 * methods read the counter text as an integer and treat the image's selected state as "already
 * liked" or "already collected".
 */
package com.dalberio.zhishanglife.otherUse.jzVideo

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
    var jinduProgress: SeekBar? = null
    var currentText: TextView? = null

    private var myContext: Context? = context

    //自定义控件
    var goodText: TextView? = null
    var collectText: TextView? = null
    var goodImage: ImageView? = null
    var collectImage: ImageView? = null
    var back: ImageView? = null

    /**
     * Null until setCustomControlClickListener is called; until then the safe calls in onClick
     * drop custom control taps.
     */
    private var customControlClick: CustomControlClick? = null

    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context) : super(context)

    /**
     * Each as cast throws if its id is absent from the inflated layout. Registering this view as
     * the listener is what routes taps on the custom controls into onClick.
     */
    override fun init(context: Context) {
        super.init(context)
        goodText = findViewById(R.id.GoodText) as TextView
        goodText!!.setOnClickListener(this)
        collectText = findViewById(R.id.CollectText) as TextView
        collectText!!.setOnClickListener(this)
        goodImage = findViewById(R.id.GoodImage) as ImageView
        goodImage!!.setOnClickListener(this)
        collectImage = findViewById(R.id.CollectImage) as ImageView
        collectImage!!.setOnClickListener(this)
        back = findViewById(R.id.Back) as ImageView
        back!!.setOnClickListener(this)
        // The seek bar and time label get no listener here; this class only changes their
        // visibility.
        jinduProgress=findViewById(R.id.bottom_seek_progress)
        currentText=findViewById(R.id.current)
    }

    override fun onClick(v: View?) {
        // super runs first so the base player still handles its own controls; ids that match none
        // of the branches below end here.
        super.onClick(v)
        if (v?.id == R.id.GoodText || v?.id == R.id.GoodImage) {
            customControlClick?.goodClickListener()
        } else if (v?.id == R.id.CollectText || v?.id == R.id.CollectImage) {
            customControlClick?.collectClickListener()
        } else if (v?.id == R.id.Back) {
            customControlClick?.backClickListener()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_jzstd_notitle
    }

    /**
     * Each time playback enters the playing state, the custom controls are switched to visible.
     */
    override fun onStatePlaying() {
        super.onStatePlaying()
        Timber.d("11111 准备好播放")
        isVisibleGoodCollect(true)
    }

    override fun changeUiToPlayingShow() {
        // super is not called, so in any screen mode other than SCREEN_NORMAL this override only
        // logs. In normal mode it sets the seven control groups directly, the first two visible
        // and the rest invisible.
        if(screen==Jzvd.SCREEN_NORMAL){
            Timber.d("ssss 1")
            this.setAllControlsVisiblity(
                View.VISIBLE, View.VISIBLE,
                View.INVISIBLE, View.INVISIBLE,
                View.INVISIBLE, View.INVISIBLE, View.INVISIBLE
            )
            this.updateStartImage()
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
     * Both branches handle the same six views, so the group always changes together.
     */
    private fun isVisibleGoodCollect(show: Boolean) {
        if (show) {

            goodText.visible()
            goodImage.visible()
            collectText.visible()
            collectImage.visible()
            jinduProgress.visible()
            currentText.visible()
        } else {
            goodText.inVisible()
            goodImage.inVisible()
            collectText.inVisible()
            collectImage.inVisible()
            jinduProgress.inVisible()
            currentText.inVisible()
        }
    }

    fun setCustomControlState(
        goodString: String,
        goodBoolean: Boolean,
        collectString: String,
        collectBoolean: Boolean
    ) {
        // Returns without changing anything if any of the four views was not found.
        if ((goodText == null || goodImage == null ||
                    collectText == null || collectImage == null)
        ) {
            return
        }
        goodText!!.text = goodString
        goodImage!!.isSelected = goodBoolean
        collectText!!.text = collectString
        collectImage!!.isSelected = collectBoolean
    }

    fun upDataCollect() {
        if (collectText == null || collectImage == null) {
            return
        }
        // Example: text "12" with the image selected becomes "11" and the image is deselected;
        // unselected "12" becomes "13" and selected. toInt throws if the text is not a plain
        // integer.
        val updateString: CharSequence = if (collectImage!!.isSelected) {
            (collectText!!.text.toString().toInt() - 1).toString()
        } else {
            (collectText!!.text.toString().toInt() + 1).toString()
        }
        collectText!!.text = updateString
        // The selection flips after the count so both move in step; the next call then reverses
        // this one.
        collectImage!!.isSelected = !collectImage!!.isSelected
    }

    fun upDataGood() {
        if (goodText == null || goodImage == null) {
            return
        }
        // Same rule as upDataCollect, applied to the like counter and image.
        val updateString: CharSequence = if (goodImage!!.isSelected) {
            (goodText!!.text.toString().toInt() - 1).toString()
        } else {
            (goodText!!.text.toString().toInt() + 1).toString()
        }
        goodText!!.text = updateString
        goodImage!!.isSelected = !goodImage!!.isSelected
    }

    fun setCustomControlClickListener(listener: CustomControlClick) {
        customControlClick = listener
    }

    /**
     * Callbacks for the three custom controls, run after the base player's own click handling.
     */
    interface CustomControlClick {
        fun goodClickListener()
        fun collectClickListener()
        fun backClickListener()
    }
}
