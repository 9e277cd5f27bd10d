/*
 * Wraps a vertical LinearLayout around a pull-down header inserted at index 0, with a
 * CoordinatorLayout expected as child 1. The header is hidden by a top margin of minus its
 * measured height, and animatorRefresh slides that margin to 0 and back over 500 ms. While the
 * state is RefreshING, onInterceptTouchEvent keeps touches from the children. Sizes are read only
 * in initControl, which runs on ON_CREATE after addLifecycleObserver; until then headerHeight is 0
 * and any animation moves nothing.
 */
package com.dalberio.zhishanglife.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.dalberio.zhishanglife.ui.R
import timber.log.Timber

class CustomRefreshCoordinatorLayout(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet),LifecycleObserver {

    private val mContext = context

    /**
     * Set to RefreshING when the show animation starts, and back to RefreshNo when the hide
     * animation reaches -headerHeight or on pause.
     */
    private var isRefreshIngOrNo = RefreshIngOrNo.RefreshNo

    /**
     * Measured header height in pixels; it is 0 until the block posted in initControl runs.
     */
    private var headerHeight: Int = 0
    private var headerBarHeight: Int = 0

    /**
     * Set true on the show animation's last frame and false again whenever a hide animation
     * starts, so animatorRefresh can tell whether the header is fully open.
     */
    var isToanimator: Boolean = false

    /**
     * A hide animator made before the show animation finished, held here until that last frame
     * starts it.
     */
    private var pendingHide: ValueAnimator? = null

    private var animator: ValueAnimator? = null

    private var coordinatorLayout: CoordinatorLayout? = null

    private var pullView: View

    private fun initControl() {


        // Throws ClassCastException unless child 1, the first child added after the header, is a
        // CoordinatorLayout.
        coordinatorLayout = getChildAt(1) as CoordinatorLayout
        // Sizes are read after the first layout pass. A view that has not been laid out yet
        // reports height 0.
        post {
            headerHeight = pullView.height
            headerBarHeight = getChildAt(1).height

            hideRefreshHead()
        }
    }

    init {
        // Inflated without a parent, so the root's layout_ attributes are not applied; addView
        // gives it LinearLayout default params, which the margin code casts to
        // LinearLayout.LayoutParams.
        pullView =
            LayoutInflater.from(mContext)
                .inflate(
                    R.layout.view_custom_refresh_coordinatorlayout,
                    null ,false
                )
        addView(pullView, 0)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Moves the header fully above the top edge with no animation; a 120 px header gets topMargin
     * -120.
     */
    private fun hideRefreshHead() {
        val headerplayoutparams = pullView.layoutParams as LinearLayout.LayoutParams
        headerplayoutparams.topMargin = -headerHeight
        pullView.layoutParams = headerplayoutparams
    }


    enum class RefreshIngOrNo(var int: Int) {
        RefreshNo(0),
        RefreshING(1)
    }
    //刷新中时将事件拦截了，不让recycleview接收到
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true takes the gesture from the children, which then receive ACTION_CANCEL, so
        // a list cannot scroll while refreshing; a null event falls to false.
        return when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                isRefreshIngOrNo == RefreshIngOrNo.RefreshING
                // 1 次事件序列只调用一次
            }
            MotionEvent.ACTION_MOVE -> {
                //当处于刷新中的时候.即展开动画结束后，中间不允许滑动
                if (isRefreshIngOrNo == RefreshIngOrNo.RefreshING)
                    true
                else
                    false
                // 多次调用
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isRefreshIngOrNo == RefreshIngOrNo.RefreshING
                // 1 次事件序列只调用一次
            }
            else -> false
        }
    }


    /**
     * toShow true slides the header open and enters RefreshING; false slides it closed, does
     * nothing if not refreshing, and waits for the open animation to end first.
     */
    fun animatorRefresh(toShow: Boolean) {

        //更改状态为刷新中
        //打开动画
        if (toShow) {
            isRefreshIngOrNo = RefreshIngOrNo.RefreshING
            pendingHide = null
            // The margin runs from -h to 0. With a 120 px header that is -120 to 0 over 500 ms.
            animator = ValueAnimator.ofInt(-headerHeight, 0)
        }
        //隐藏动画
        else {
            if (isRefreshIngOrNo == RefreshIngOrNo.RefreshNo)
                return
            animator = ValueAnimator.ofInt(0, -headerHeight)
        }

        if (toShow || isRefreshIngOrNo == RefreshIngOrNo.RefreshING) {
            if (isRefreshIngOrNo == RefreshIngOrNo.RefreshING && !toShow) {
                // The hide animation starts at once if the show animation has reported its end value
                // through isToanimator; otherwise it is held until then. Starting clears the flag for
                // the next cycle.
                if (isToanimator) {
                    animator!!.setDuration(500).start()
                    isToanimator = false
                } else {
                    pendingHide = animator
                }
            }
            if (toShow)
                animator!!.setDuration(500).start()
            // The listener goes on the new animator whether it starts now or waits in pendingHide,
            // so a held hide still moves the margin once started.
            animator!!.addUpdateListener {
                val curHeight = it.animatedValue as Int
                val headerplayoutparams = pullView.layoutParams as LinearLayout.LayoutParams
                headerplayoutparams.topMargin = curHeight
                pullView.layoutParams = headerplayoutparams
                // The show animation's last frame releases a pending hide.
                if (toShow && it.animatedFraction == 1f) {
                    isToanimator = true
                    pendingHide?.let { hide ->
                        pendingHide = null
                        hide.setDuration(500).start()
                        isToanimator = false
                    }
                }


                // Only the hide animation, on its final value, leaves RefreshING, which ends touch
                // interception.
                if (isRefreshIngOrNo == RefreshIngOrNo.RefreshING && curHeight == -headerHeight && !toShow) {
                    isRefreshIngOrNo = RefreshIngOrNo.RefreshNo
                }
            }
        }
    }

    fun setProgressBarColor(color: Int) {
        // Finds the spinner inside the header and tints its indeterminate drawable with one color
        // for all states.
        val mProgressBar =  findViewById<ProgressBar>(R.id.ProgressBarA)
        mProgressBar.indeterminateTintList = ColorStateList.valueOf(color)
        Timber.d("刷新1111 "+mProgressBar+" "+color)
    }


    fun addLifecycleObserver(lifecycleowner:LifecycleOwner) {
        // Adding an observer makes the lifecycle deliver ON_CREATE, replayed if the owner is
        // already past it, which runs initControl.
        lifecycleowner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Cancelling stops the update listener, so the header is snapped hidden directly and the
        // state cleared; a later hide call then returns early.
        if(isRefreshIngOrNo == RefreshIngOrNo.RefreshING) {
            animator?.cancel()
            hideRefreshHead()
            isRefreshIngOrNo = RefreshIngOrNo.RefreshNo
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        removeView(pullView)
    }
    

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        initControl()
    }
}
