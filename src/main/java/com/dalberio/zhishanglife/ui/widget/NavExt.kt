/*
 * Finds the NavController for a fragment or view and navigates with fixed slide animations,
 * keeping only popUpTo and single-top from the action's own options.
 */
package com.dalberio.zhishanglife.ui.widget

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.dalberio.zhishanglife.ui.R

fun nav(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

/**
 * The top-level nav(Fragment) and this extension would share a JVM signature, so this one is named
 * navOf for Java callers.
 */
@JvmName("navOf")
fun Fragment.nav(): NavController = nav(this)

/**
 * 带进出动画的导航，动作的 popUpTo 等设置保持导航图中的写法
 */
private fun NavController.navigateAnimated(actionId: Int, bundle: Bundle?) {
    val action = currentDestination?.getAction(actionId)
    val options = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
    action?.navOptions?.let { options.setPopUpTo(it.popUpTo, it.isPopUpToInclusive).setLaunchSingleTop(it.shouldLaunchSingleTop()) }
    // The built options replace the action's own, so animations set in the graph are dropped; with
    // no matching action on the current destination, navigate resolves actionId itself and throws
    // if it names no destination.
    navigate(actionId, bundle, options.build())
}

fun animationNav(fragment: Fragment, actionId: Int, bundle: Bundle? = null) =
    nav(fragment).navigateAnimated(actionId, bundle)

fun animationNav(view: View, actionId: Int, bundle: Bundle? = null) =
    Navigation.findNavController(view).navigateAnimated(actionId, bundle)

@JvmName("animationNavOf")
fun Fragment.animationNav(actionId: Int, bundle: Bundle? = null) = animationNav(this, actionId, bundle)

@JvmName("animationNavOf")
fun View.animationNav(actionId: Int, bundle: Bundle? = null) = animationNav(this, actionId, bundle)
