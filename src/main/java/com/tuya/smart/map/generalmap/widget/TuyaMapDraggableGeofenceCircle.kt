/*
 * Provides an overlay that draws a circle centred in the view, with a radius line, a distance
 * label and a drag handle on its right edge. The only state behind the drawing is
 * circleRightPoint; the radius is its x minus the view's horizontal centre, and onLayout places
 * every child from it. ViewDragHelper lets only the handle move, and only sideways, within limits
 * set by maxCircleRadius. Each move shifts circleRightPoint, asks for a new layout and reports the
 * new end point to the callback. On release the circle snaps back to its default size and the
 * callback gets the ratio of the old radius to the new one.
 */
package com.tuya.smart.map.generalmap.widget

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.customview.widget.ViewDragHelper

import com.tuya.smart.map.generalmap.R

import kotlin.math.max
import kotlin.math.min

class TuyaMapDraggableGeofenceCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dragHandleRadius by lazy {
        resources.getDimension(R.dimen.dp_8)
    }

    private val radiusLineHeight by lazy {
        resources.getDimension(R.dimen.dp_4)
    }

    private val circleStrokeWidth by lazy {
        resources.getDimension(R.dimen.dp_2)
    }

    var callback: Callback? = null

    private val viewDragHelper: ViewDragHelper

    /**
     * The value -1 for x means not placed yet; the first onLayout replaces it with the default
     * right point.
     */
    private val circleRightPoint: Point = Point(-1, -1)

    /**
     * Every read copies circleRightPoint into this one shared Point, so callers who keep the
     * reference see it overwritten by the next read.
     */
    val circleRadiusEndPoint = Point()
        get() {
            field.set(circleRightPoint.x, circleRightPoint.y)
            return field
        }

    /**
     * Computed in onMeasure and used as the upper limit when the handle is clamped.
     */
    private var maxCircleRadius = 0f

    private var radiusDistanceView: TextView? = null

    /**
     * Setting it updates the label at once; for example, 150 shows "150m", and 0 clears the text.
     */
    var circleRadiusMeters: Long = 0
        set(value) {
            field = value
            updateRadiusDistance()
        }

    private fun updateRadiusDistance() {
        if (circleRadiusMeters == 0L) {
            radiusDistanceView?.text = ""
        } else {
            radiusDistanceView?.text = "${circleRadiusMeters}m"
        }
    }

    private var circleView: View? = null

    private var radiusView: View? = null

    private var dragHandleView: ImageView? = null

    interface Callback {

        fun onRadiusChange(radiusEndPoint: Point)

        /**
         * @param radiusRatio the radius before reset divided by the radius after reset
         */
        fun onRadiusReset(radiusRatio: Float)

    }

    init {
        initViews(context)
        val viewDragHelperCallback = object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // Only the drag handle can be captured; touches on the circle or label start no
                // drag.
                return child == dragHandleView
            }

            override fun onViewPositionChanged(
                changedView: View,
                left: Int,
                top: Int,
                dx: Int,
                dy: Int
            ) {
                // Only the horizontal change moves the right point; requestLayout then places the
                // circle, line, handle and label again from the new radius.
                circleRightPoint.offset(dx, 0)
                requestLayout()
                callback?.onRadiusChange(circleRadiusEndPoint)
            }

            override fun clampViewPositionHorizontal(
                child: View,
                left: Int,
                dx: Int
            ): Int {
                // The bounds map to a radius between half the stroke width and maxCircleRadius.
                // For example, with width 400, height 600, handle radius 8px and stroke 2px,
                // maxCircleRadius is 192, so left is kept in 192..383.
                val leftDestination = width / 2f - dragHandleRadius
                val rightDestination =
                    width / 2f + maxCircleRadius - circleStrokeWidth / 2 - dragHandleRadius
                return min(max(left, leftDestination.toInt()), rightDestination.toInt())
            }

            override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
                circleView?.setBackgroundResource(R.drawable.ty_map_geofence_circle_selected_background)
            }

            // The circle goes back to its normal look, and the radius resets to the default so the
            // handle returns to a fixed place. The ratio lets the listener rescale; for example,
            // dragging to radius 150 with a default of 100 reports 1.5.
            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                circleView?.setBackgroundResource(R.drawable.ty_map_geofence_circle_background)
                val radiusBefore = calculateCircleRadius()
                resetCircleRightPoint()
                val radiusAfter = calculateCircleRadius()
                callback?.onRadiusReset(radiusBefore / radiusAfter)
                requestLayout()
            }
        }

        viewDragHelper = ViewDragHelper.create(this, viewDragHelperCallback)
    }

    private fun initViews(context: Context) {
        circleView = View(context).apply {
            setBackgroundResource(R.drawable.ty_map_geofence_circle_background)
        }.run {
            addView(this)
            this
        }
        radiusView = View(context).apply {
            setBackgroundResource(R.drawable.ty_map_geofence_radius_background)
        }.run {
            addView(this)
            this
        }
        dragHandleView = ImageView(context).apply {
            setImageResource(R.drawable.ty_map_geofence_drag_dot_background)
        }.run {
            addView(this)
            this
        }
        radiusDistanceView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ty_theme_dimen_t1))
            setTextColor(ContextCompat.getColor(context, R.color.ty_theme_color_m4))
            gravity = Gravity.CENTER_HORIZONTAL
        }.run {
            addView(this)
            this
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The helper decides whether a gesture should be taken from the children once a drag on
        // the handle starts.
        return viewDragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewDragHelper.processTouchEvent(event)
        // The event is claimed only while it is over the captured handle, so touches elsewhere
        // stay unclaimed for the views underneath.
        return viewDragHelper.isCapturedViewUnder(event.x.toInt(), event.y.toInt())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The label is measured within the view's bounds here, so onLayout can use its measured
        // size.
        radiusDistanceView?.measure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST)
        )
        // A wide view uses half its height; otherwise half the width minus the handle radius keeps
        // the handle inside. For example, a 400 by 600 view with an 8px handle gives 192.
        maxCircleRadius =
            if (measuredWidth > measuredHeight) measuredHeight / 2f else measuredWidth / 2f - dragHandleRadius
    }

    /**
     * The radius is how far the right point lies from the horizontal centre; it can be fractional
     * when the width is odd.
     */
    private fun calculateCircleRadius(): Float {
        return circleRightPoint.x - width / 2f
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // On the first layout the point is still at -1, so the default radius is set before
        // anything is placed.
        if (circleRightPoint.x == -1) {
            resetCircleRightPoint()
        }
        val radius = calculateCircleRadius()
        // The handle is centred on the circle's right edge, moved in by half the stroke, and
        // centred vertically.
        val dragHandleLeft = width / 2f + radius - circleStrokeWidth / 2 - dragHandleRadius
        val dragHandleTop = (height / 2f - dragHandleRadius).toInt()
        val dragHandleRight = (dragHandleLeft + dragHandleRadius * 2).toInt()
        val dragHandleBottom = (dragHandleTop + dragHandleRadius * 2).toInt()
        dragHandleView?.layout(
            dragHandleLeft.toInt(),
            dragHandleTop,
            dragHandleRight,
            dragHandleBottom
        )

        // The circle's box is a square of side twice the radius, centred on the view's centre.
        val circleLeft = (width / 2f - radius).toInt()
        val circleTop = (height / 2f - radius).toInt()
        val diameter = (radius * 2).toInt()
        val circleRight = circleLeft + diameter
        val circleBottom = circleTop + diameter

        circleView?.layout(circleLeft, circleTop, circleRight, circleBottom)

        // The radius line runs from the circle's centre to its right edge and is centred
        // vertically on the centre line.
        val radiusLeft = (circleLeft + radius).toInt()
        val radiusTop = (circleTop + radius - radiusLineHeight / 2).toInt()
        val radiusRight = circleRight
        val radiusBottom = (radiusTop + radiusLineHeight).toInt()

        radiusView?.layout(radiusLeft, radiusTop, radiusRight, radiusBottom)

        radiusDistanceView?.run {
            // The label is centred between the circle's centre and the handle's left edge, and its
            // bottom rests on the top of the radius line.
            val left = (radiusLeft + (dragHandleLeft - radiusLeft) / 2 - measuredWidth / 2f).toInt()
            val right = left + measuredWidth
            layout(left, radiusTop - measuredHeight, right, radiusTop)
        }
    }

    private fun resetCircleRightPoint() {
        // The default radius is a quarter of the smaller side; for example, 400 by 600 gives x =
        // 200 + 100 = 300 and y = 300.
        circleRightPoint.x =
            ((width / 2f) + (if (width > height) height else width) / 4f).toInt()
        circleRightPoint.y = height / 2
    }
}
