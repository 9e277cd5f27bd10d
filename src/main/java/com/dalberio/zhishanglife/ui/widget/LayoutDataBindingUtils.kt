/*
 * Static helpers called from layout binding expressions: rank text, a random progress value, and
 * index checks and name lookups on three category lists, each returning false or an empty string
 * for a null list.
 */
package com.dalberio.zhishanglife.ui.widget

import com.dalberio.zhishanglife.view_model.FeeCategoryData
import com.dalberio.zhishanglife.view_model.NewsCategoryListData
import com.dalberio.zhishanglife.view_model.QuestionCategoryData

object LayoutDataBindingUtils {
    @JvmStatic
    fun rankStr(rank:Int):String {
        // Rank 3 gives "第3名"; zero or negative ranks get the fixed fallback text.
        return if(rank > 0) {
            "第${rank}名"
        }
        else {
            "千里之外"
        }
    }

    @JvmStatic
    fun getRandomProgress():Double {
        // Picks an integer from 0 to 100 inclusive and scales it, so 37 becomes 0.37; each call
        // gives a new value.
        return (0..100).random() / 100.0
    }

    @JvmStatic
    fun newsCategoryListDataUtils(list: NewsCategoryListData?, num: Int):Boolean {
        if(list == null)
            return false

        return num < list.size
    }

    @JvmStatic
    fun newsCategoryListDataUtilsStr(list: NewsCategoryListData?, num: Int):String {
        if(list == null)
            return ""

        // Returns an empty string when num is not below the list size, so bindings can ask for
        // positions past the end of a short list.
        return if(num < list.size) list[num].name else ""
    }

    @JvmStatic
    fun feeListDataUtils(list: ArrayList<FeeCategoryData>?, num: Int):Boolean {
        if(list == null)
            return false

        return num < list.size
    }

    @JvmStatic
    fun feeListDataUtilsStr(list: ArrayList<FeeCategoryData>?, num: Int):String {
        if(list == null)
            return ""

        return if(num < list.size) list[num].name.toString() else ""
    }

    @JvmStatic
    fun questionListDataUtils(list:ArrayList<QuestionCategoryData>?, num: Int):Boolean {
        if(list == null)
            return false

        return num < list.size
    }

    @JvmStatic
    fun questionListDataUtilsStr(list: ArrayList<QuestionCategoryData>?, num: Int):String {
        if(list == null)
            return ""

        return if(num < list.size) list[num].name.toString() else ""
    }
}
