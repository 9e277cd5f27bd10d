/*
 * Click handler that stores the picked year in the view model and dismisses the list layer; the
 * dealer form later sends this year as an age date.
 */
package com.dalberio.zhishanglife.view_model

import android.view.View
import com.dalberio.zhishanglife.ui.adapter.NewStrListAdpater
import per.goweii.anylayer.Layer

class YearItemClickListener(
    private val model: SHEnterViewModel,
    private val layer: Layer
) : NewStrListAdpater.OnItemClickListener {
    override fun onItemClick(v: View?, item: String) {
        model.year.value = item
        layer.dismiss()
    }
}
