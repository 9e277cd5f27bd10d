package com.dalberio.zhishanglife.ui.base

/**
 * isDark flag per main tab: 1 for Home and Life, 0 for the rest.
 */
enum class MainFiveFragmentStatusBarContentColor(var isDark: Int) {
    Home(1),//首页
    Intellect(0),//智能
    Shopping(0),//购物
    Life(1),//生活
    Mine(0)//我的
}
