// Stand-in for the DslAdapter library (com.angcyo.dsladapter, not served): a RecyclerView adapter over
// a list of items, each with its own layout and bind function, and a status item shown alone while the
// list is empty (state 1). Only the members this app calls.
package com.angcyo.dsladapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class DslViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun <T : View> v(id: Int): T? = itemView.findViewById(id)
    fun tv(id: Int): TextView? = v(id)
    fun img(id: Int): ImageView? = v(id)
    fun click(id: Int, listener: (View) -> Unit) {
        v<View>(id)?.setOnClickListener { listener(it) }
    }

    fun clickItem(listener: (View) -> Unit) {
        itemView.setOnClickListener { listener(it) }
    }

    fun longClickItem(listener: (View) -> Unit) {
        itemView.setOnLongClickListener { listener(it); true }
    }
}

open class DslAdapterItem {
    var itemLayoutId: Int = -1
    var itemTag: String? = null
    /**
     * Groups, group heads, hover and folding are stored but never read in this stub, so every item
     * shows whatever these hold; the library uses them to fold a group's items and pin hover
     * items.
     */
    var itemGroups: List<String> = listOf()
    var itemIsGroupHead: Boolean = false
    var itemIsHover: Boolean = false
    var itemGroupExtend: Boolean = true
    var itemBindOverride: ((itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) -> Unit)? = null
    internal var itemAdapter: DslAdapter? = null

    open fun itemBind(itemHolder: DslViewHolder, itemPosition: Int, payloads: List<Any>) {
        itemBindOverride?.invoke(itemHolder, itemPosition, this, payloads)
    }

    /** Binds the item again where it shows. */
    fun updateItemDepend() {
        itemAdapter?.notifyDataSetChanged()
    }
}

open class DslAdapterStatusItem : DslAdapterItem() {
    /** Layout by state; state 1 is the empty list. */
    val itemStateLayoutMap = mutableMapOf<Int, Int>()
    var itemState: Int = 0

    open fun _onBindStateLayout(itemHolder: DslViewHolder, state: Int) {}

    override fun itemBind(itemHolder: DslViewHolder, itemPosition: Int, payloads: List<Any>) {
        _onBindStateLayout(itemHolder, itemState)
    }
}

class DslAdapter : RecyclerView.Adapter<DslViewHolder>() {
    val adapterItems = mutableListOf<DslAdapterItem>()
    var dslAdapterStatusItem: DslAdapterStatusItem = DslAdapterStatusItem()
        set(value) {
            field = value
            value.itemAdapter = this
        }

    private fun shown(): List<DslAdapterItem> =
        if (adapterItems.isEmpty() && dslAdapterStatusItem.itemStateLayoutMap.containsKey(dslAdapterStatusItem.itemState))
            listOf(dslAdapterStatusItem) else adapterItems

    fun clearItems() {
        adapterItems.clear()
        notifyDataSetChanged()
    }

    /** Runs the builder over this adapter, then shows the empty state when it left no items. */
    fun render(action: DslAdapter.() -> Unit) {
        action()
        dslAdapterStatusItem.itemState = if (adapterItems.isEmpty()) 1 else 0
        notifyDataSetChanged()
    }

    fun addLastItem(item: DslAdapterItem) {
        item.itemAdapter = this
        adapterItems.add(item)
    }

    override fun getItemCount(): Int = shown().size

    override fun getItemViewType(position: Int): Int {
        val item = shown()[position]
        return if (item === dslAdapterStatusItem) item.itemStateLayoutMap.getValue(item.itemState) else item.itemLayoutId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DslViewHolder =
        DslViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: DslViewHolder, position: Int) {
        shown()[position].itemBind(holder, position, emptyList())
    }
}

fun DslAdapter.dslItem(layoutId: Int, config: DslAdapterItem.() -> Unit) {
    addLastItem(DslAdapterItem().apply {
        itemLayoutId = layoutId
        config()
    })
}

/** The status item's state: 1 while the list shows as empty. */
fun DslAdapter.adapterStatus(): Int = if (adapterItems.isEmpty()) dslAdapterStatusItem.itemState else 0
