/*
 * Each right-side row stands for one top-level category. Binding a row builds a vertical nested
 * list inside it and fills that list, through CheckMoreRightTwoAdapter, with a copy of the
 * category's second-level children. The nested adapter in turn lays out third-level items in
 * grids.
 */
package com.dalberio.zhishanglife.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemFenLeiRightBinding
import com.dalberio.zhishanglife.view_model.B2b2cCatrgoryTreeData
import com.dratalio.library.common.base.BaseRvAdapter
import timber.log.Timber

/**
 * 右侧分类适配器
 */
class CheckMoreRightAdapter : BaseRvAdapter<B2b2cCatrgoryTreeData.B2b2cCatrgoryTreeDataItem, ItemFenLeiRightBinding>() {

    override fun onBindItem(binding: ItemFenLeiRightBinding?, item: B2b2cCatrgoryTreeData.B2b2cCatrgoryTreeDataItem, position: Int) {

        binding?.apply {

            // A fresh adapter and layout manager are made on every bind, so a recycled row never
            // shows the children of the category it held before.
            val adapter= CheckMoreRightTwoAdapter()
            Recyc.layoutManager =LinearLayoutManager(context)
            Recyc.adapter=adapter
            adapter.addData(clearUpList(item))
            Timber.d("list数据 是 ${clearUpList(item)}")


        }

    }

    /**
     * Copies the children into a new list in the same order. A category with no children gives an
     * empty list.
     */
    fun clearUpList(data: B2b2cCatrgoryTreeData.B2b2cCatrgoryTreeDataItem): ArrayList<B2b2cCatrgoryTreeData.B2b2cCatrgoryTreeDataItem.Children> {
        val list= ArrayList<B2b2cCatrgoryTreeData.B2b2cCatrgoryTreeDataItem.Children>()
        for (children in  data.children) {
            list.add(children)
        }
        return list
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_fen_lei_right

}
