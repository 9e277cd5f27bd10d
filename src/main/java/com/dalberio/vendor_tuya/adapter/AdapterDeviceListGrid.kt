/*
 * Grid cell version of the device list: it binds the same DeviceBean icon and name into a grid
 * layout and reuses AdapterDeviceList.OnClickListener, so one listener can serve both layouts.
 */
package com.dalberio.vendor_tuya.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dalberio.vendor_tuya.databinding.ItemDeviceListGridBinding
import com.tuya.smart.sdk.bean.DeviceBean

class AdapterDeviceListGrid(items: List<DeviceBean>?, private val clickListener: AdapterDeviceList.OnClickListener?) : BaseRvAdapter<DeviceBean, ItemDeviceListGridBinding>(items) {

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ItemDeviceListGridBinding {
        return ItemDeviceListGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindItem(binding: ItemDeviceListGridBinding?, item: DeviceBean?, position: Int) {
        binding?.apply {
            Glide.with(root.context).load(item?.iconUrl).into(this.Icon)
            Title.text = item?.name
            root.setOnClickListener {
                // The position is fixed at bind time; the base adapter's insert and remove calls
                // mark the later rows as changed so they rebind with current positions.
                clickListener?.onClick(it, position, itemCount)
            }
        }
    }

    override fun onEmptyViewClick(v: View) {
        clickListener?.onAddDevice(v)
    }

}
