package com.dratalio.library.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dratalio.library.common.R

/**
 * DataBinding 列表适配器。列表为空时显示一行空页（initEmptyView 可关闭），showAddOneView 在末尾加一个"添加"格
 */
abstract class BaseRvAdapter<M, B : ViewDataBinding>() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor(list: List<M>?) : this() {
        list?.let { items.addAll(it) }
    }

    val items: MutableList<M> = mutableListOf()
    lateinit var context: Context
    private var showEmptyView = true
    private var showAddOne = false

    abstract fun getLayoutResId(viewType: Int): Int

    abstract fun onBindItem(binding: B?, item: M, position: Int)

    open fun onBindItemAddOneView(binding: B?, item: String?, position: Int) {}

    fun initEmptyView(showEmpty: Boolean = false, showAddOne: Boolean = false) {
        showEmptyView = showEmpty
        this.showAddOne = showAddOne
    }

    fun showAddOneView(show: Boolean) {
        showAddOne = show
        notifyDataSetChanged()
    }

    private fun isEmptyRow() = showEmptyView && items.isEmpty() && !showAddOne

    override fun getItemCount(): Int = when {
        isEmptyRow() -> 1
        showAddOne -> items.size + 1
        else -> items.size
    }

    override fun getItemViewType(position: Int): Int = when {
        isEmptyRow() -> TYPE_EMPTY
        position >= items.size -> TYPE_ADD_ONE
        else -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        if (viewType == TYPE_EMPTY) {
            return object : RecyclerView.ViewHolder(inflater.inflate(R.layout.layout_empty, parent, false)) {}
        }
        val binding = DataBindingUtil.inflate<B>(inflater, getLayoutResId(viewType), parent, false)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val binding = (holder as? BindingHolder<B>)?.binding ?: return
        if (getItemViewType(position) == TYPE_ADD_ONE) {
            onBindItemAddOneView(binding, null, position)
        } else {
            onBindItem(binding, items[position], position)
        }
        binding.executePendingBindings()
    }

    fun setData(list: List<M>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun addData(list: List<M>?) {
        if (list.isNullOrEmpty()) return
        val start = items.size
        items.addAll(list)
        if (start == 0) notifyDataSetChanged() else notifyItemRangeInserted(start, list.size)
    }

    fun addDataA(item: M) {
        items.add(item)
        notifyDataSetChanged()
    }

    fun deleteData() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setReplace(position: Int, item: M) {
        if (position !in items.indices) return
        items[position] = item
        notifyItemChanged(position)
    }

    fun removeItemNoReturn(position: Int) {
        if (position !in items.indices) return
        items.removeAt(position)
        notifyDataSetChanged()
    }

    class BindingHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_EMPTY = 1
        const val TYPE_ADD_ONE = 2
    }
}
