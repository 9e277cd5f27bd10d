/*
 * Supplies the tab titles and underline for a MagicIndicator CommonNavigator, taking the titles
 * from a string array picked by tag and reporting tab taps to mListener. getCount and getTitleView
 * both read mTitles, so the navigator must be refreshed after the titles change, which setTitles
 * does.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.widget.MyLinePagerIndicator
import com.dalberio.zhishanglife.ui.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

 class IndicatorAdapter(context: Context,tag:Int) : CommonNavigatorAdapter(){
     private  var mTitles: Array<String>
     init {
         // Tags 0, 1, 3, 4 and 5 pick a resource array; 2 or any other value gives no titles, so
         // getCount returns 0 and no tabs are drawn.
         mTitles=when(tag){
             0->{
                 context.resources.getStringArray(R.array.mine_indicator_title)
             }
             1->{
                 context.resources.getStringArray(R.array.home_indicator_title)
             }
             3->{
                 context.resources.getStringArray(R.array.life_indicator_title)
             }
             4->{
                 context.resources.getStringArray(R.array.shopping_indicator_title)
             }
             5->{
                 context.resources.getStringArray(R.array.sense_indicator_title)
             }
             else->{
                 arrayOf<String>()
             }
         }
     }
     fun setTitles(titles:Array<String>){
         mTitles = titles
         //刷新
         notifyDataSetChanged()
     }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        // context!! throws if the navigator passes null, and index must be below mTitles.size or
        // the array read throws.
        return ScaleTransitionPagerTitleView(context!!).apply {
            textSize = 15f
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            normalColor = ContextCompat.getColor(context, R.color.c_90939A)
            selectedColor = ContextCompat.getColor(context, R.color.c_010203)
            text = mTitles[index]
            //设置点击回调
            setOnClickListener {
                // A tap only reports its index, leaving any page change to the listener; nothing
                // happens when no listener is set.
                mListener?.onTabClick(index)
            }

        }
    }

    override fun getCount(): Int {
        return  mTitles.size
    }

    override fun getIndicator(context: Context?): MyLinePagerIndicator? {
        // A null context yields no indicator, which the nullable return type allows.
        return context?.let { MyLinePagerIndicator(it) }?.apply {
            mode = LinearLayout.TEXT_ALIGNMENT_TEXT_END
            roundRadius = 8f
            // Raises the line height by one over the value the indicator already holds.
            lineHeight = lineHeight + 1
            setColors(ContextCompat.getColor(context, R.color.c_1C91E9))
        }

    }

    var mListener: OnIndicatorTapClickListener? = null


     fun setOnIndicatorTapClickListener(listener: OnIndicatorTapClickListener) {
         this.mListener = listener
     }

    /**
     * 导航指示条的选项点击事件
     */
    fun interface OnIndicatorTapClickListener {
        fun onTabClick(index:Int)
    }
}
