/*
 * Each top-level category row holds a nested vertical list of its second-level children. The
 * nested list is built on every bind from a copy of the category's children.
 */
package com.dalberio.zhishanglife.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemFenLeiRightBinding
import com.dalberio.zhishanglife.view_model.B2cCatrgoryTreeData.B2cCatrgoryTreeDataItem
import com.dratalio.library.common.base.BaseRvAdapter
import timber.log.Timber

class FenLeiRightAdapter: BaseRvAdapter<B2cCatrgoryTreeDataItem,ItemFenLeiRightBinding>() {

    override fun onBindItem(
        binding: ItemFenLeiRightBinding?,
        item: B2cCatrgoryTreeDataItem,
        position: Int
    ) {
        if (binding != null) {
            // A new nested adapter and layout manager are attached on every bind, so a recycled
            // row shows the newly bound category's children.
            val fenLeiRightTwoAdapter = FenLeiRightTwoAdapter()
            binding.Recyc.layoutManager = LinearLayoutManager(context)
            binding.Recyc.adapter = fenLeiRightTwoAdapter
            fenLeiRightTwoAdapter.setData(clearUpList(item))
            // clearUpList is called three times per bind (once for the data and twice for these
            // logs), and each call builds a separate copy.
            Timber.d("数据是 xx1 ${clearUpList(item)}")
            Timber.d("数据ssss  ${clearUpList(item).size}")
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_fen_lei_right
    }
    /**
     * Copies the children into a new ArrayList, so the nested adapter never holds the item's own
     * collection.
     */
    fun clearUpList(data:B2cCatrgoryTreeDataItem):ArrayList<B2cCatrgoryTreeDataItem.Children> {
        val newList = ArrayList<B2cCatrgoryTreeDataItem.Children>()
        data.children.forEach {
            newList.add(it)
        }
        return newList
    }
}
