// Stand-in for the Tuya personal bundle's avatar grid (Tuya's SDK is not served): one picture each;
// a tap selects it.
package com.tuya.smart.personal.base.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.tuya.smart.personal.base.bean.AvaterBeanResult

class AvatarAdapter(private val context: Context) : RecyclerView.Adapter<AvatarAdapter.Holder>() {
    class Holder(val image: SimpleDraweeView) : RecyclerView.ViewHolder(image)

    private val items = ArrayList<AvaterBeanResult.AvatarBean>()
    private var selected = -1

    fun updateList(list: MutableList<AvaterBeanResult.AvatarBean>) {
        items.clear()
        items.addAll(list)
        selected = -1
        notifyDataSetChanged()
    }

    fun getCurrentSelectIndex() = selected

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = (96 * context.resources.displayMetrics.density).toInt()
        val image = SimpleDraweeView(context)
        image.layoutParams = ViewGroup.LayoutParams(size, size)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return Holder(image)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.image.setImageURI(items[position].uri)
        holder.image.setBackgroundColor(if (position == selected) Color.parseColor("#FF5A28") else Color.TRANSPARENT)
        holder.image.setOnClickListener {
            selected = holder.adapterPosition
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size
}
