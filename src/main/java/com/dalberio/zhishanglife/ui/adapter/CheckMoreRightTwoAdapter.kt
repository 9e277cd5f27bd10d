/*
 * Binds a second-level group inside a right-side category row. It shows the group title and a
 * three-column grid of its third-level children, using CheckMoreRightThreeAdapter. A group with
 * null children hides both the title and the grid.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemFenLeiRightTwoBinding
import com.dalberio.zhishanglife.view_model.B2b2cCatrgoryTreeData
import com.dratalio.library.common.base.BaseRvAdapter

/**
 * 右侧分类二级适配器
 */
class CheckMoreRightTwoAdapter : BaseRvAdapter<B2b2cCatrgoryTreeData.B2b2cCatrgoryTreeDataItem.Children, ItemFenLeiRightTwoBinding>() {

    override fun onBindItem(binding: ItemFenLeiRightTwoBinding?, item: B2b2cCatrgoryTreeData.B2b2cCatrgoryTreeDataItem.Children, position: Int) {
        binding?.apply {
            // Only a null children list hides the group. A non-null empty list still shows the
            // title above an empty grid.
            if (item.children==null){
                FenLeiName.visibility=View.GONE
                Recyc.visibility=View.GONE
            }else{
                FenLeiName.text=item.name
                val adapter= CheckMoreRightThreeAdapter()
                val manager=GridLayoutManager(context,3)
                // When the list named items is empty, each cell takes all 3 spans (a full row).
                // Otherwise each cell takes 1 span, so three cells share a row.
                manager.spanSizeLookup=object : GridLayoutManager.SpanSizeLookup(){
                    override fun getSpanSize(position: Int): Int {
                        return if (items.isEmpty()){
                            3
                        }else{
                            1
                        }
                    }

                }
                // The layout manager and adapter are set before the data is added, so the grid
                // lays out the children as soon as they arrive.
                Recyc.layoutManager =manager
                Recyc.adapter=adapter
                adapter.addData(item.children)

            }

        }

    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_fen_lei_right_two

}
