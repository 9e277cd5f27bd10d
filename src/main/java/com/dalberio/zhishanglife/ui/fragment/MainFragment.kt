/*
 * Hosts the five main tabs in a ViewPager2 whose current page is kept in step with a
 * BottomNavigationView, with swiping between pages turned off. Selecting a tab writes its index
 * into the view model's statusBarChange, and the observer of that value recolors the status bar
 * text. Re-selecting home, shopping or life posts a reset message to shared BaseViewModel data.
 * Back presses are caught by a key listener on the root view, so getFocus runs again on resume and
 * whenever focusData fires.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.base.MainFiveFragmentStatusBarContentColor
import com.dalberio.zhishanglife.ui.databinding.FragmentMainBinding
import com.dalberio.zhishanglife.ui.widget.BnvVp2Mediator
import com.dalberio.zhishanglife.view_model.MainViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.isFragmentTop

class MainFragment : BaseDbFragment<MainViewModel, FragmentMainBinding>() {
    
    /**
     * Keys must match the INDEX_ constants and the menu item order. Each value is a lambda, so
     * every call builds a new fragment instance.
     */
    private val fragments: Map<Int, () -> Fragment> = mapOf(
        INDEX_HOME to {
            HomeFragment()
        },
        INDEX_INTELLECT to {
            IntellectFragment()
        },
        INDEX_SHOPPING to {
            ShoppingFragment()
        },
        INDEX_LIFE to {
            LifeFragment()
        },
        INDEX_MINE to {
            MineFragment()
        })


    /**
     *  根据当前页面设置状态栏文字颜色
     */
    private fun changeStatusBarTint(menu: Int?) {
        // A null or unlisted index matches no branch, so the status bar is left as it is.
        when (menu) {
            INDEX_HOME -> {
                setStatusBarMode(MainFiveFragmentStatusBarContentColor.Home.isDark)
            }

            INDEX_INTELLECT -> {
                setStatusBarMode(MainFiveFragmentStatusBarContentColor.Intellect.isDark)
            }

            INDEX_SHOPPING -> {
                setStatusBarMode(MainFiveFragmentStatusBarContentColor.Shopping.isDark)
            }

            INDEX_LIFE -> {
                setStatusBarMode(MainFiveFragmentStatusBarContentColor.Life.isDark)
            }

            INDEX_MINE -> {
                setStatusBarMode(MainFiveFragmentStatusBarContentColor.Mine.isDark)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getFocus()
        // The status bar is recolored only while this fragment is on top, so a page shown above it
        // keeps its own tint. A null value falls back to 0, the home tint.
        if (mActivity.isFragmentTop(MainFragment::class.java)) {
            changeStatusBarTint(mViewModel.statusBarChange.value ?: 0)
        }
    }

    /**
     * Returning false leaves the status bar mode to changeStatusBarTint, which sets it per tab.
     */
    override fun isSetStatusBarMode(): Boolean = false

    override fun setNavUp(): Boolean = false

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        with(mDataBind) {

            MainViewPager.adapter = MainViewPagerAdapter(this@MainFragment, fragments)
            //让 BottomNavigationView 的选中状态与 ViewPager2 的当前页面保持一致
            BnvVp2Mediator(
                BottomNavMenu, MainViewPager
            ) { _, _ ->
                // 去掉viewPager2的滑动切换功能
                MainViewPager.isUserInputEnabled = false
            }.attach(
                { position, needReset ->
                    if (needReset) {
                        // Intellect and mine have no branch, so re-selecting them posts nothing.
                        when (position) {
                            //点击主页之后恢复页面初始状态
                            INDEX_HOME -> BaseViewModel.homeGoTopAndBottomOffsetData.value =
                                "页面恢复到初始状态"
                            //点击商城之后恢复页面初始状态
                            INDEX_SHOPPING -> BaseViewModel.shoppingGoTopAndBottomOffsetData.value =
                                "页面恢复到初始状态"
                            //点击生活之后恢复页面初始状态
                            INDEX_LIFE -> BaseViewModel.lifeGoTopAndBottomOffsetData.value =
                                "页面恢复到初始状态"
                        }
                    }
                },
                {
                    // Stores the selected position. For example, picking shopping stores 2, and
                    // the observer then applies Shopping.isDark.
                    mViewModel.statusBarChange.value = it
                })

            //底部菜单按钮长按不提示文本
                val handlingDoubleClickFragmentList = arrayListOf(
                    R.id.homeFragment,
                    R.id.intellectFragment,
                    R.id.shoppingFragmeny,
                    R.id.lifeFragment,
                    R.id.mineFragment,
                )
                // clearToast pairs list entry i with the i-th child of the menu view, so this list
                // must follow the menu item order.
                BottomNavMenu.clearToast(handlingDoubleClickFragmentList)
         
            //接收跳转到某个 Fragment 的请求
            BaseViewModel.goNavMenuViewData.observeInFragment(this@MainFragment) {

                // The tag is used both as the menu item index and as the pager page, so it must
                // lie in 0..4. goIntellectFragmentAdd is set after every switch, whichever tab is
                // chosen.
                setNavMenuViewPager(it.tag)
                BaseViewModel.goIntellectFragmentAdd.value = "goToAdd"

            }
            
            BaseViewModel.focusData.observeInFragment(this@MainFragment) { 
                getFocus()
            }
            
            observerKt(mViewModel.statusBarChange, { result ->
                changeStatusBarTint(result)
            })
        }
    }

    /**
     * Starts at 0, so the first back press always shows the toast.
     */
    private var mExitTime: Long = 0
    private fun getFocus() {
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, event ->
            if (event != null) {
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    // For example, a press at 10000 ms shows the toast and stores 10000. A press
                    // at 11200 is within 1500 ms and finishes the activity, while one at 12000
                    // would show the toast again.
                    if (System.currentTimeMillis() - mExitTime > 1500) {
                        ToastUtils.show("再按一次退出程序")
                        mExitTime = System.currentTimeMillis()
                    } else {
                        activity?.finish() //首页点击返回按钮退出app
                    }
                }
            }
            // Returns true for every key event, so all keys are consumed while the view has focus,
            // not only back.
            true
        }
    }

    /**
     * 切换底部导航的选中项和对应页面
     */
    private fun setNavMenuViewPager(index: Int) {
        with(mDataBind) {
            BottomNavMenu.menu.getItem(index).isChecked = true
            MainViewPager.currentItem = index
        }
    }

    private fun BottomNavigationView.clearToast(viewList: List<Int>) {
        // Expects the first child to be the ViewGroup that holds the item views; otherwise the
        // cast throws.
        val bottomMenuView = this.getChildAt(0) as ViewGroup
        for (i in viewList.indices) {
            bottomMenuView.getChildAt(i).apply {
                this.findViewById<View>(viewList[i]).setOnLongClickListener {
                    // 消耗LongClick事件，底部菜单按钮长按不提示文本
                    return@setOnLongClickListener true
                }
            }
        }
    }

    companion object {
        const val INDEX_HOME = 0
        const val INDEX_INTELLECT = 1
        const val INDEX_SHOPPING = 2
        const val INDEX_LIFE = 3
        const val INDEX_MINE = 4
    }

}
