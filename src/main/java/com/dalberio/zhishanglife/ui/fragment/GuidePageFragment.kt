/*
 * Runs a two-page guide pager built from inflated layouts, with two indicator views that are
 * recolored as the page changes. From the second page, the user can go on to the main screen.
 * init, called from initView, fills list and attaches the adapter, after which onPageSelected
 * drives setImageView. onResume installs a back-key handler that finishes the activity only on a
 * second press within two seconds, timed through mExitTime.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.FragmentGuidePageBinding
import com.dalberio.zhishanglife.ui.widget.DisplayUtil
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.GuidePageViewModel
import com.hjq.toast.ToastUtils
import com.noober.background.drawable.DrawableCreator
import com.dratalio.library.common.base.BaseDbFragment

class GuidePageFragment : BaseDbFragment<GuidePageViewModel, FragmentGuidePageBinding>() {

    /**
     * Pages in display order: index 0 is view_ydy_one and index 1 is view_ydy_two. The adapter
     * holds this same list.
     */
    var list: ArrayList<View> = ArrayList()
    /**
     * One builder per indicator, reused on every setImageView call. Each call sets both color and
     * corner radius again before build().
     */
    private val drawableA = DrawableCreator.Builder()
    private val drawableB = DrawableCreator.Builder()
    /**
     * Time of the last back press that showed the hint. Starting at 0 means the first press always
     * exceeds the 2000 ms window and shows the hint.
     */
    private var mExitTime: Long = 0

    /**
     * Adapter over a fixed list of prebuilt views. Each page object is the View itself, so
     * isViewFromObject compares by equality and destroyItem simply detaches it.
     */
    class ViewPagerAdapter(val list: ArrayList<View>) : PagerAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The same View instance is reattached each time, so it must have no parent at this
            // point or addView throws.
            container.addView(list[position]);
            return list[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View);
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        init()
    }

    override fun onResume() {
        super.onResume()
        // The root view needs focus to receive key events through setOnKeyListener.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only ACTION_DOWN is handled, so each press counts once; the matching ACTION_UP
                // returns false.
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    return if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Example: presses at t=10000 and t=11500 are 1500 ms apart, so the second
                        // one finishes the activity. A second press at t=12500 would instead show
                        // the hint again and reset mExitTime.
                        if ((System.currentTimeMillis() - mExitTime) > 2000) {
                            ToastUtils.show("再按一次退出程序")
                            mExitTime = System.currentTimeMillis();
                        } else {
                            activity?.finish()
                        }
                        // Returning true consumes the back key, so default back handling does not
                        // run.
                        true
                    } else {
                        false
                    }
                } else {
                    return false
                }

            }

        });
    }

    private fun init() {
        // The first page gets no listeners; only the second page offers a way out.
        val view = View.inflate(requireContext(), R.layout.view_ydy_one, null)
        val view1 = View.inflate(requireContext(), R.layout.view_ydy_two, null)
        val btn = view1.findViewById<Button>(R.id.Btn)
        val ConstraintLayout = view1.findViewById<ConstraintLayout>(R.id.ConstraintLayoutA)
        // The button and the whole ConstraintLayoutA both lead to the main fragment, so a tap
        // anywhere on that layout leaves the guide.
        btn.setOnClickListener {
            animationNav(this, R.id.action_guidePageFragment_to_mainFragment)
        }
        ConstraintLayout.setOnClickListener {
            animationNav(this, R.id.action_guidePageFragment_to_mainFragment)
        }
        list.add(view)
        list.add(view1)

        mDataBind.apply {
            ViewPagerA.adapter = ViewPagerAdapter(list)
            //默认选中第一个图片选中，第二个不选中
             setImageView(true,false)
            ViewPagerA.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Positions other than 0 and 1 are ignored. A third page would need its own
                    // branch here and a matching indicator.
                    when (position) {
                        0 -> {
                            setImageView(true,false)
                        }
                        1 -> {
                            setImageView(false,true)
                        }
                    }
                }
            })
        }
    }

    /**
     * booleanA is checked first, so (true, true) acts like (true, false), and (false, false)
     * leaves both backgrounds unchanged. The selected indicator gets #1C91E9 and the other gets
     * #808081, both with a 50dp radius converted to pixels.
     */
    private fun setImageView(booleanA:Boolean,booleanB:Boolean) {
        when {
            booleanA-> {
                mDataBind.apply {
                    ImageA.background =
                        drawableA.setSolidColor(Color.parseColor("#1C91E9")).setCornersRadius(
                            DisplayUtil.dip2px(requireContext(), 50f).toFloat()
                        ).build()
                    ImageB.background =
                        drawableB.setSolidColor(Color.parseColor("#808081")).setCornersRadius(
                            DisplayUtil.dip2px(requireContext(), 50f).toFloat()
                        ).build()
                }
            }
            booleanB-> {
                mDataBind.apply {
                    ImageA.background =
                        drawableA.setSolidColor(Color.parseColor("#808081")).setCornersRadius(
                            DisplayUtil.dip2px(requireContext(), 50f).toFloat()
                        ).build()
                    ImageB.background =
                        drawableB.setSolidColor(Color.parseColor("#1C91E9")).setCornersRadius(
                            DisplayUtil.dip2px(requireContext(), 50f).toFloat()
                        ).build()
                }
            }
        }
    }


    /**
     * The guide screen has no toolbar; back is handled by the key listener instead.
     */
    override fun showToolBar(): Boolean = false
}
