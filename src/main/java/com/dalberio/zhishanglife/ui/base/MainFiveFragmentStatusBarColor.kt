/*
 * Maps each of the five main tabs to a status bar colour resource; all five use transparent.
 */
package com.dalberio.zhishanglife.ui.base

import com.dalberio.zhishanglife.ui.R

/**
 * rgb holds a colour resource id rather than a packed RGB value, and because it is a var, a change
 * made at runtime is seen everywhere the enum is used.
 */
enum class MainFiveFragmentStatusBarColor(var rgb: Int) {
    Home(R.color.transparent),//首页
    Intellect(R.color.transparent),//智能
    Shopping(R.color.transparent),//购物
    Life(R.color.transparent),//生活
    Mine(R.color.transparent)//我的
}
