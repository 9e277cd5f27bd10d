/*
 * A rounded card used as a map search bar. It inflates its content layout into itself and lets
 * callers set and read the text of the contained text view.
 */
package com.tuya.smart.map.generalmap.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.tuya.smart.map.generalmap.R
import com.tuya.smart.widget.TYTextView

class TuyaMapSearchView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CardView(context, attrs, defStyleAttr) {
    private var searchTextView: TYTextView? = null

    init {
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.ty_theme_color_b3))
        setRadius(resources.getDimension(R.dimen.ty_theme_dimen_c3_2))
        // Inflating with this card as the root attaches the layout's views to it, so the lookup
        // below must come after this call.
        inflate(context, R.layout.ty_map_search_bar, this)
        searchTextView = findViewById(R.id.searchTextView)
    }

    fun setText(text: CharSequence?) {
        searchTextView?.text = text
    }

    fun getText(): CharSequence? {
        return searchTextView?.text
    }
}
