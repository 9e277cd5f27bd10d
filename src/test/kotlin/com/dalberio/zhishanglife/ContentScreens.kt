/*
 * Shared helpers for the content-screen tests. open launches MainActivity, taps the consent button
 * when asked to, navigates to the destination and idles, then returns the activity for checks.
 * logIn and logOut set or remove the session token under mmkv_app. item lays a list out so that a
 * position has a view.
 */
package com.dalberio.zhishanglife

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dratalio.library.common.util.SpUtilsMMKV

/**
 * Opens the content screens (news, FAQ, fees, settings) the way the app reaches them: a new user
 * starts the app, consents on the splash screen (unless consent is false), and the navigation host
 * then goes to the screen's destination (the Home and Mine tabs that link to them are other jobs).
 */
object ContentScreens {

    fun open(destination: Int, args: Bundle? = null, consent: Boolean = true): MainActivity {
        lateinit var main: MainActivity
        // onActivity runs its block before returning, so main is set before the next line reads
        // it.
        AppStart.launch().onActivity { main = it }
        if (consent) AppStart.tap(main.window.decorView.findViewById(R.id.btn_dialog_yes))
        navController(main).navigate(destination, args)
        AppStart.idle()
        return main
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun <T : Fragment> shown(activity: MainActivity): T = LoginTest.shownFragment(activity)

    /** Logs the user of the phone in on the server and keeps the session as the app does after a login. */
    fun logIn(phone: String = "13000000000"): String {
        // The login is sent with an empty code, and the token is read from the response.
        val token = AppStart.post("/api/user/login", "phone" to phone, "code" to "").asJsonObject["token"].asString
        SpUtilsMMKV.put("mmkv_app", token)
        return token
    }

    fun logOut() = SpUtilsMMKV.removeKey("mmkv_app")

    /** The item view shown at the position of a list, after laying the list out. */
    fun item(list: RecyclerView, position: Int): View {
        // The list is measured at exactly 720 by 4000 pixels and laid out, so holders exist only
        // for rows within that height. For a position outside it, the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
