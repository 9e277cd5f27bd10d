/*
 * Shows Tuya devices as list rows on top of BaseRvAdapter, loading each icon with Glide and
 * showing the device name. Taps on a row and on the empty placeholder's button both go to one
 * listener, which must also implement onAddDevice for the empty case.
 */
package com.dalberio.vendor_tuya.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dalberio.vendor_tuya.databinding.ItemDeviceListBinding
import com.tuya.smart.sdk.bean.DeviceBean
import timber.log.Timber

class AdapterDeviceList(items: List<DeviceBean>?, private val clickListener: OnClickListener?) : BaseRvAdapter<DeviceBean, ItemDeviceListBinding>(items) {

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ItemDeviceListBinding {
        return ItemDeviceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindItem(binding: ItemDeviceListBinding?, item: DeviceBean?, position: Int) {
        Timber.v("bind item position: $position")
        binding?.apply {
            Glide.with(root.context).load(item?.iconUrl).into(this.Icon)
            this.Title.text = item?.name
            root.setOnClickListener {
                // The position is the one captured at bind time, and itemCount is read when the
                // tap happens; rows after an insert or removal are notified as changed, so they
                // rebind with their new positions.
                clickListener?.onClick(it, position, itemCount)
            }
        }
    }

    override fun onEmptyViewClick(v: View) {
        clickListener?.onAddDevice(v)
    }

    interface OnClickListener: OnChildClickListener {
        fun onAddDevice(v: View)
    }

}
