/*
 * Binds the third-level category cells, each with an icon and a name. Tapping a cell opens the
 * car-service list screen, passing the category id and name. Items are nullable, and every field
 * is read through safe calls.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ViewFenLeiRightBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.view_model.B2b2cCatrgoryTreeData
import com.dratalio.library.common.base.BaseRvAdapter

/**
 * 右侧分类适配器
 */
class CheckMoreRightThreeAdapter : BaseRvAdapter<B2b2cCatrgoryTreeData.B2b2cCatrgoryTreeDataItem.Children.ChildrenItem?, ViewFenLeiRightBinding>() {


    override fun onBindItem(binding: ViewFenLeiRightBinding?, item: B2b2cCatrgoryTreeData.B2b2cCatrgoryTreeDataItem.Children.ChildrenItem?, position: Int) {
        binding?.apply {
            // The icon goes through toString(), so a null item or icon is passed on as the text
            // "null".
            ImageA.loadImage(context,item?.icon.toString(),R.mipmap.default_head)
            Name.text=item?.name
            ConstraintLayoutA.setOnClickListener { 
                val b=Bundle()
                // A null item or id falls back to id 0. The name can be put in as null.
                b.putInt("id",item?.id?.toInt()?:0)
                b.putString("name",item?.name)
                it.animationNav(R.id.action_checkMoreFragment_to_carServiceFragment,b)
                
            }
            
            
        }

    }


    override fun getLayoutResId(viewType: Int): Int = R.layout.view_fen_lei_right

}
