/*
 * Shows address search results or history records in a RecyclerView, followed by optional
 * load-more and clear-history footer rows. setData replaces the list and turns on the
 * clear-history row only for non-empty history. Callers set showLoadMoreButton themselves.
 * getItemCount adds one row per visible footer and getItemViewType maps the last one or two
 * positions to those footers, so the two must agree. Clicks go to the ClickListener along with
 * isHistoryRecords, so the listener knows which list was shown.
 */
package com.tuya.smart.map.generalmap.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tuya.smart.map.bean.TuyaSearchAddressResult
import com.tuya.smart.map.generalmap.R
import com.tuya.smart.map.generalmap.inflate
import com.tuya.smart.widget.TYImageView
import com.tuya.smart.widget.TYTextView

class TuyaMapSearchAddressAdapter : RecyclerView.Adapter<TuyaMapSearchAddressAdapter.AddressViewHolder>() {

    companion object {

        private const val VIEW_TYPE_NORMAL_ITEM = 1

        private const val VIEW_TYPE_LOAD_MORE_BUTTON = 2

        private const val VIEW_TYPE_CLEAR_HISTORY_BUTTON = 3
    }

    private val items by lazy {
        ArrayList<TuyaSearchAddressResult>()
    }

    /**
     * Private and recomputed by setData, unlike the two public flags, which callers set directly.
     */
    private var showClearHistoryButton = false
    var showLoadMoreButton = false
    /**
     * Selects the icons, the footer text and the flag passed to the listener; set it before
     * setData, because setData reads it when deciding on the clear-history row.
     */
    var isHistoryRecords = true

    private var clickListener: ClickListener? = null

    fun setClickListener(listener: ClickListener?) {
        this.clickListener = listener
    }

    fun setData(data: List<TuyaSearchAddressResult>) {
        items.clear()
        items.addAll(data)
        showClearHistoryButton = isHistoryRecords && data.isNotEmpty()
        // Refreshes the whole list, since the footer rows may appear or vanish along with the
        // data.
        notifyDataSetChanged()
    }

    /**
     * Example: 3 items with both footers gives 5 rows, where position 4 is clear-history, position
     * 3 is load-more and positions 0 to 2 are normal items. With only load-more shown, position 3
     * is load-more.
     */
    override fun getItemViewType(position: Int): Int {
        val itemCount = itemCount
        if (showClearHistoryButton && position == itemCount - 1) {
            return VIEW_TYPE_CLEAR_HISTORY_BUTTON
        } else if (position == itemCount - 1) {
            if (showClearHistoryButton) {
                return VIEW_TYPE_CLEAR_HISTORY_BUTTON
            } else if (showLoadMoreButton) {
                return VIEW_TYPE_LOAD_MORE_BUTTON
            }
        } else if (position == itemCount - 2) {
            // the load-more button sits just above the clear-history button
            if (showClearHistoryButton && showLoadMoreButton) {
                return VIEW_TYPE_LOAD_MORE_BUTTON
            }
        }
        return VIEW_TYPE_NORMAL_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        // Both footer types inflate the same button layout; onBindViewHolder gives them different
        // text and click actions.
        return when (viewType) {
            VIEW_TYPE_NORMAL_ITEM -> NormalItemViewHolder(
                parent.inflate(R.layout.ty_map_search_address_item_view)
            )
            VIEW_TYPE_LOAD_MORE_BUTTON -> LoadMoreViewHolder(
                parent.inflate(R.layout.ty_map_search_address_item_bottom_button)
            )
            VIEW_TYPE_CLEAR_HISTORY_BUTTON -> ClearHistoryViewHolder(
                parent.inflate(R.layout.ty_map_search_address_item_bottom_button)
            )
            else -> NormalItemViewHolder(
                parent.inflate(R.layout.ty_map_search_address_item_view)
            )
        }
    }

    /**
     * The holder type, not the position, picks the branch; footers always come after all items, so
     * for normal rows the position indexes items directly.
     */
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        if (holder is ClearHistoryViewHolder) {
            (holder.itemView as TYTextView).setText(R.string.ty_map_search_address_clear_history_records)
            holder.itemView.setOnClickListener {
                clickListener?.onClearHistoryClick()
            }
        } else if (holder is LoadMoreViewHolder) {
            (holder.itemView as TYTextView).setText(
                if (isHistoryRecords) R.string.ty_map_search_address_more_history_records
                else R.string.ty_map_search_address_more_search_results
            )
            holder.itemView.setOnClickListener {
                clickListener?.onLoadMoreClick(isHistoryRecords)
            }
        } else if (holder is NormalItemViewHolder) {
            val item = items[position]
            holder.iconView.setImageResource(
                if (isHistoryRecords) R.drawable.ty_map_search_address_history_icon_16dp
                else R.drawable.ty_map_search_address_location_icon_16dp
            )
            holder.nameView.text = item.name
            holder.addressView.text = item.address
            // Hides the address line when it is empty, so only the name shows.
            holder.addressView.visibility =
                if (item.address.isNotEmpty()) View.VISIBLE else View.GONE

            holder.itemView.setOnClickListener {
                clickListener?.onItemClick(isHistoryRecords, item)
            }
        }
    }

    /**
     * Example: 10 items with load-more shown and no clear-history gives 11.
     */
    override fun getItemCount(): Int {
        var count = items.size
        if (showLoadMoreButton) {
            count += 1
        }
        if (showClearHistoryButton) {
            count += 1
        }
        return count
    }

    class NormalItemViewHolder(itemView: View) : AddressViewHolder(itemView) {

        /**
         * Looked up on first access and cached by lazy, so rebinding the holder reuses the same
         * view.
         */
        val iconView: TYImageView by lazy {
            itemView.findViewById(R.id.iconView)
        }

        val nameView: TYTextView by lazy {
            itemView.findViewById(R.id.nameView)
        }

        val addressView: TYTextView by lazy {
            itemView.findViewById(R.id.addressView)
        }
    }

    class LoadMoreViewHolder(itemView: View) : AddressViewHolder(itemView)

    class ClearHistoryViewHolder(itemView: View) : AddressViewHolder(itemView)

    abstract class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface ClickListener {

        fun onItemClick(isUsingHistoryRecords: Boolean, result: TuyaSearchAddressResult)

        fun onClearHistoryClick()

        fun onLoadMoreClick(isUsingHistoryRecords: Boolean)
    }
}
