/*
 * Lists homes in a picker dialog, ticks the home whose id matches homeId, and appends one trailing
 * management row. The empty placeholder is turned off, so the count is always the home count plus
 * one, and the base adapter binds that last row with a null item.
 */
package com.dalberio.vendor_tuya.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalberio.vendor_tuya.R
import com.dalberio.vendor_tuya.databinding.ItemDialogHomeListBinding
import com.noober.background.BackgroundLibrary
import com.tuya.smart.home.sdk.bean.HomeBean

class AdapterDialogHomeList(items: List<HomeBean>?, private val homeId: Long?, private val clickListener: BaseRvAdapter.OnChildClickListener?) : BaseRvAdapter<HomeBean, ItemDialogHomeListBinding>(items, false) {

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ItemDialogHomeListBinding {
        BackgroundLibrary.inject(parent.context)
        return ItemDialogHomeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindItem(binding: ItemDialogHomeListBinding?, item: HomeBean?, position: Int) {
        binding?.apply {
            Title.text = if (item == null) "家庭管理" else item.name

            // A null item only occurs at position items.size, which is the appended management
            // row.
            if (item == null) {
                Title.text = "家庭管理"
                Icon.setImageResource(R.mipmap.ic_family)
                Icon.visibility = View.VISIBLE
            } else {
                Title.text = item.name
                Icon.setImageResource(R.mipmap.ic_check)
                Icon.visibility = if (homeId != null && homeId == item.homeId) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }

            root.setOnClickListener {
                // super.getItemCount() is the home count without the extra row; for example, 3
                // homes pass 3, so a tap at position 3 is the management row.
                clickListener?.onClick(it, position, super.getItemCount())
            }

            // With 3 homes the divider shows at positions 0 to 2 and is hidden only under the last
            // row, position 3.
            Line.visibility = if (position < super.getItemCount()) View.VISIBLE else View.GONE
        }
    }

    // One extra trailing row for the home management entry
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    override fun onEmptyViewClick(v: View) {
    }

}
