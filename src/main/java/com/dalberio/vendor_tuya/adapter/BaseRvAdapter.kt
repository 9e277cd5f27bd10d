/*
 * Generic RecyclerView adapter that keeps a mutable list of models and, unless turned off, shows a
 * single placeholder row when the list is empty. Subclasses supply the row binding, bind each item
 * and handle the placeholder's button. The base class picks the view type, creates the holders and
 * routes each position to them. Each mutator changes the list and then sends the narrowest notify
 * call that stays consistent with the placeholder row.
 */
package com.dalberio.vendor_tuya.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalberio.vendor_tuya.databinding.ViewEmptyBinding
import timber.log.Timber

abstract class BaseRvAdapter<M, B : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    val items: MutableList<M> = mutableListOf()
    /**
     * The list constructor calls addData before this is assigned, so that first add runs with the
     * default value true.
     */
    private var showEmptyView = true

    constructor(showEmptyView: Boolean = true) : super() {
        this.showEmptyView = showEmptyView
    }

    constructor(items: List<M>?, showEmptyView: Boolean = true) : super() {
        addData(items)
        this.showEmptyView = showEmptyView
    }

    /**
     * An empty list with the placeholder on still has 1 row; for example, 0 items give 1 row and 3
     * items give 3.
     */
    override fun getItemCount(): Int {
        val count = items.size
        return if (showEmptyView && count == 0) {
            1
        } else {
            count
        }
    }

    /**
     * Type 1 is the placeholder and type 0 is a normal row; the placeholder only exists while the
     * list is empty, so every position shares one type.
     */
    override fun getItemViewType(position: Int): Int {
        val count = items.size
        return if (showEmptyView && count == 0) {
            1
        } else {
            0
        }
    }


    abstract fun createViewBinding(parent: ViewGroup, viewType: Int): B

    abstract fun onBindItem(binding: B?, item: M?, position: Int)

    abstract fun onEmptyViewClick(v: View)

    /**
     * A null list leaves everything as it is, while an empty list clears the items and refreshes
     * the view.
     */
    fun setData(dataList: List<M>?) {
        if (dataList == null) {
            Timber.w("数据列表为null，不修改")
            return
        }

        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    fun deleteData() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addData(dataList: List<M>?) {
        if (dataList.isNullOrEmpty()) {
            Timber.w("数据列表为null或者为空，不添加")
            return
        }

        // This is the position of the first new row; for example, 2 existing items plus 3 new ones
        // notify an insert of 3 rows at position 2.
        val preCount = items.size
        items.addAll(dataList)
        // The new rows take the placeholder's place, when one is shown.
        if (showEmptyView && preCount == 0) notifyDataSetChanged() else notifyItemRangeInserted(preCount, dataList.size)
    }

    fun removeItem(position: Int): M? {
        if (position < 0 || position >= items.size) {
            Timber.w("非法位置：%d", position)
            return null
        }

        val remove = items.removeAt(position)
        if (showEmptyView && items.isEmpty()) {
            // The placeholder takes the last row's place, so the count stays 1.
            notifyDataSetChanged()
        } else {
            notifyItemRemoved(position)
            // Later rows shift up by one and are rebound with their new positions; for example,
            // removing position 1 of 4 refreshes positions 1 and 2.
            notifyItemRangeChanged(position, items.size - position)
        }

        return remove
    }

    fun removeAll(position: Int) {
        if (position < 0 || position >= items.size) {
            Timber.w("非法位置：%d", position)
            return
        }
        items.removeAt(position)
        if (showEmptyView && items.isEmpty()) {
            notifyDataSetChanged()
        } else {
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, items.size - position)
        }
    }

    fun removeOne(position: Int) {
        if (position < 0 || position >= items.size) {
            Timber.w("非法位置：%d", position)
            return
        }
        // No notify call is sent here, so the view is not told about this removal.
        items.removeAt(position)
    }

    fun addItem(item: M) {
        val old = items.size
        items.add(item)
        // The new row takes the placeholder's place, so the count stays 1.
        if (showEmptyView && old == 0) notifyDataSetChanged() else notifyItemInserted(old)
    }

    fun addItem(item: M, position: Int) {
        // A position equal to the size is rejected, so appending goes through addItem(item), and
        // on an empty list every position is rejected.
        if (position < 0 || position >= items.size) {
            Timber.w("非法位置：%d", position)
            return
        }

        items.add(position, item)
        notifyItemInserted(position)
        // Rows from the inserted position onward are refreshed so their bound positions match the
        // list.
        notifyItemRangeChanged(position, items.size - position)
    }

    class BaseViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    class EmptyViewHolder(val binding: ViewEmptyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val binding =
                ViewEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EmptyViewHolder(binding)
        }
        val binding = createViewBinding(parent, viewType)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.v("position: %d, item count: %d", position, items.size)

        // Only the placeholder's button is wired here; nothing else in the placeholder is bound.
        if (getItemViewType(position) == 1) {
            val binding = (holder as EmptyViewHolder).binding

            binding.ButtonA.setOnClickListener {
                onEmptyViewClick(it)
            }

            return
        }

        @Suppress("UNCHECKED_CAST")
        val binding = (holder as BaseViewHolder<B>).binding

        // Positions past the end of the list reach onBindItem as null, which lets a subclass that
        // raises getItemCount bind extra rows.
        onBindItem(
            binding,
            if (position < items.size) {
                items[position]
            } else {
                null
            },
            position
        )
    }

    interface OnChildClickListener {
        fun onClick(view: View, position: Int, itemCount: Int)
    }

}
