/*
 * Binds third-level category cells with an icon and a name. Tapping a cell opens the list screen
 * through animationNav, passing categoryId and name in a Bundle.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ViewFenLeiRightBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.B2cCatrgoryTreeData.B2cCatrgoryTreeDataItem
import com.dratalio.library.common.base.BaseRvAdapter

class FenLeiRightThreeAdapter :
    BaseRvAdapter<B2cCatrgoryTreeDataItem.Children.ChildrenItem?, ViewFenLeiRightBinding>() {

    override fun onBindItem(
        binding: ViewFenLeiRightBinding?,
        item: B2cCatrgoryTreeDataItem.Children.ChildrenItem?,
        position: Int
    ) {
        if (binding != null) {
            // A null item passes a null icon and a null name.
            glideDefaultA(context, item?.icon, binding.ImageA)
            binding.Name.text = item?.name
            binding.ConstraintLayoutA.setOnClickListener { v ->
                val bundle = Bundle()
                // The id is converted with toInt(). A null item or a null id sends 0.
                bundle.putInt("categoryId", if (item != null) item.id?.toInt()?:0 else 0)
                bundle.putString("name", item?.name)
                animationNav(
                    v,
                    R.id.action_commodityFenLeiFragment_to_intellectListFragment,
                    bundle
                )
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.view_fen_lei_right
    }
}
