/*
 * Supplies the tabs and the underline indicator for a MagicIndicator CommonNavigator. The
 * constructor tag picks one string-array resource of tab titles, and getCount reports how many
 * tabs there are. getTitleView builds one scaling title per index, with colours that depend on
 * tag, and sends taps to mListener. getIndicator builds the line indicator. Register the listener
 * with setOnIndicatorTapClickListener so tab taps reach the caller.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.widget.MyLinePagerIndicator
import com.dalberio.zhishanglife.ui.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CollectMagicAdapter(context: Context,val  tag:Int) :
    CommonNavigatorAdapter() {
    /**
     * The titles are read once, at construction. Tags 0 to 4 each pick their own array, and any
     * other tag value falls back to xunidingdan_indicator_title.
     */
    private var mtitles: Array<String>? =
        when (tag) {
           0-> context.resources.getStringArray(R.array.collect_indicator_title)
            1->context.resources.getStringArray(
                R.array.coupon_indicator_title)
            2->context.resources.getStringArray(R.array.indent_indicator_title)
            3->context.resources.getStringArray(R.array.indent_sh_indicator_title)
            4->context.resources.getStringArray(R.array.indent_shouhou_indicator_title)
            else->context.resources.getStringArray(R.array.xunidingdan_indicator_title)
        }
    override fun getTitleView(
        context: Context,
        index: Int
    ): IPagerTitleView? {
        val view = ScaleTransitionPagerTitleView(context)
        view.textSize = 15F
        view.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        view.normalColor = ContextCompat.getColor(context, R.color.c_606267)

        // Only tag 2 uses c_FF413C as the selected colour. Every other tag uses c_1C91E9.
        if (tag==2){
            view.selectedColor = ContextCompat.getColor(context, R.color.c_FF413C)

        }else{
            view.selectedColor = ContextCompat.getColor(context, R.color.c_1C91E9)

        }

        // The index comes from the navigator, which stays below getCount, so it stays within the
        // title array.
        view.text = mtitles?.get(index)
        view.setOnClickListener {
            // mListener is read when the click happens, so a listener set after the tabs are built
            // still gets the taps.
            mListener?.onTabClick(index)
        }

        return view
    }

    override fun getCount(): Int = mtitles?.size?:0

    /**
     * Returns null when context is null, because the indicator is only built from a non-null
     * context. That same condition is what lets the context!! inside apply go through.
     */
    override fun getIndicator(context: Context?): MyLinePagerIndicator? {
        val indicator =
            context?.let { MyLinePagerIndicator(it) }
        indicator?.apply {
            // tag here is the indicator view's own tag
            mode =
                if (tag==0)
                    0 else 3

            roundRadius = 2F
            // Makes the indicator one unit thinner than MyLinePagerIndicator's default line
            // height.
            lineHeight -= 1
            setColors(ContextCompat.getColor(context!!, R.color.c_8D78FF))
        }
        return indicator
    }

    /**
     * This is public, so it can be assigned directly as well as through the setter. Taps before
     * any listener is set are ignored.
     */
    var mListener: OnIndicatorTapClickListener? = null

    fun setOnIndicatorTapClickListener(listener: OnIndicatorTapClickListener) {
        mListener = listener
    }

    interface OnIndicatorTapClickListener {
         fun onTabClick(index: Int)
    }


}
