/*
 * Builds a map marker callout as a vertical layout with a styled text bubble on top and a small
 * rotated square beneath it that points down at the marker. The caller sets and reads the bubble
 * text through setInfo and getInfo, which act on the inner text view created in init. show fades
 * the whole layout in from transparent, while hide removes it at once with no animation. Both
 * return early when the view is already in the requested state, so calling show again while
 * visible does not restart the fade.
 */
package com.tuya.smart.map.generalmap.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.tuya.smart.map.generalmap.R
import com.tuya.smart.widget.TYTextView

class TuyaMapMarkerInfoWindow
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {
    private var markerInfoView: TYTextView? = null

    init {
        ViewCompat.setElevation(this, resources.getDimension(R.dimen.dp_12))
        orientation = VERTICAL
        // The bottom padding keeps space below the pointer square inside the callout's own bounds.
        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_8))
        markerInfoView = TYTextView(context)
        markerInfoView?.apply {
            setBackgroundResource(R.drawable.ty_map_marker_info_background)
            // The minimum width keeps the bubble wider than the dp_15 pointer even when the text
            // is very short.
            minWidth = resources.getDimensionPixelSize(R.dimen.dp_50)
            val padding = resources.getDimensionPixelSize(R.dimen.ty_theme_dimen_p3)
            setPadding(padding, padding, padding, padding)
            setTextColor(ContextCompat.getColor(context, R.color.ty_theme_color_b3_n1))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ty_theme_dimen_t4))
        }
        markerInfoView?.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
            it.gravity = Gravity.CENTER_HORIZONTAL
        }
        addView(markerInfoView)

        // Rotated square below the bubble, acting as the pointer arrow
        addView(View(context).also {
            it.setBackgroundColor(ContextCompat.getColor(context, R.color.ty_theme_color_b3))
            val dimension = resources.getDimensionPixelSize(R.dimen.dp_15)
            it.layoutParams = LayoutParams(dimension, dimension).also { lp ->
                lp.gravity = Gravity.CENTER_HORIZONTAL
            }
            // Rotating by 45 degrees turns the square into a diamond. The upward shift moves it
            // over the bubble's bottom edge, so only its lower point sticks out. Translation does
            // not change layout, so the layout still reserves the square's full height.
            it.rotation = 45f
            it.translationY = -1 * resources.getDimension(R.dimen.dp_8)
        })
    }

    fun setInfo(info: CharSequence?) {
        markerInfoView?.text = info
    }

    fun getInfo(): CharSequence? {
        return markerInfoView?.text
    }

    fun show() {
        if (visibility == View.VISIBLE) {
            return
        }
        visibility = View.VISIBLE
        // Alpha is reset to 0 before animating, so the fade always starts from fully transparent.
        alpha = 0f
        animate().alpha(1f).start()
    }

    fun hide() {
        if (visibility == View.GONE) {
            return
        }
        // GONE also removes the callout from its parent's layout, not just from view.
        visibility = View.GONE
    }
}
