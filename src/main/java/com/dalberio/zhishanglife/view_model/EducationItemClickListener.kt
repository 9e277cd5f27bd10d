/*
 * Click handler for a string-list adapter that copies the tapped education entry into the shared
 * view model and closes the popup layer.
 */
package com.dalberio.zhishanglife.view_model

import android.view.View
import com.dalberio.zhishanglife.ui.adapter.NewStrListAdpater
import per.goweii.anylayer.Layer

class EducationItemClickListener(
    private val model: SHEnterViewModel,
    private val layer: Layer
) : NewStrListAdpater.OnItemClickListener {
    override fun onItemClick(v: View?, item: String) {
        model.education.value = item
        layer.dismiss()
    }
}
