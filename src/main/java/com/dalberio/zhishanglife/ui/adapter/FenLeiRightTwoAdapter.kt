/*
 * Binds a second-level category as a name header above a three-column grid of its third-level
 * children. The grid cells are bound by FenLeiRightThreeAdapter. When children is null, the header
 * and the grid are both hidden.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemFenLeiRightTwoBinding
import com.dalberio.zhishanglife.view_model.B2cCatrgoryTreeData.B2cCatrgoryTreeDataItem
import com.dratalio.library.common.base.BaseRvAdapter
import timber.log.Timber

class FenLeiRightTwoAdapter :
    BaseRvAdapter<B2cCatrgoryTreeDataItem.Children, ItemFenLeiRightTwoBinding>() {

    override fun onBindItem(
        binding: ItemFenLeiRightTwoBinding?,
        item: B2cCatrgoryTreeDataItem.Children,
        position: Int
    ) {
        if (binding != null) {
            // Only a null children list hides the section. A non-null empty list still shows the
            // header, with an empty grid under it.
            if (item.children == null) {
                binding.FenLeiName.visibility = View.GONE
                binding.Recyc.visibility = View.GONE
            } else {
                binding.FenLeiName.visibility = View.VISIBLE
                binding.Recyc.visibility = View.VISIBLE
                binding.FenLeiName.text = item.name
                val fenLeiRightThreeAdapter = FenLeiRightThreeAdapter()
                val spanSizeLookup: GridLayoutManager.SpanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        // items here is this outer adapter's list, not the grid's. If that list is
                        // empty, each cell spans all 3 columns; otherwise each cell takes 1 of 3,
                        // so three cells fit in a row.
                        override fun getSpanSize(position: Int): Int {
                            return if (items.isEmpty()) {
                                3
                            } else {
                                1
                            }
                        }
                    }
                val gridLayoutManager = GridLayoutManager(context, 3)
                gridLayoutManager.spanSizeLookup = spanSizeLookup
                binding.Recyc.layoutManager = gridLayoutManager
                // The grid gets a new adapter on every bind, and the children are added to that
                // new instance.
                binding.Recyc.adapter = fenLeiRightThreeAdapter
                fenLeiRightThreeAdapter.addData(item.children)
                Timber.d("数据是 xx2 ${item.children}")
            }
            Timber.d("执行数据11")
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_fen_lei_right_two
    }
}
